// Stand-in for cocos2d-android's scene-graph node: keeps children with z, position, tag and
// content size; draws nothing.
package org.cocos2d.nodes;

import java.util.ArrayList;
import java.util.List;

import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;

public class CCNode {
	private final ArrayList<CCNode> children = new ArrayList<CCNode>();
	private int zOrder;
	private int tag;
	private CGPoint position = CGPoint.ccp(0, 0);
	protected CGSize contentSize = CGSize.make(0, 0);
	private boolean updateScheduled;

	public void addChild(CCNode child) {
		addChild(child, 0);
	}

	public void addChild(CCNode child, int z) {
		child.zOrder = z;
		int index = 0;
		while (index < children.size() && children.get(index).zOrder <= z) {
			index++;
		}
		children.add(index, child);
	}

	/**
	 * A node with no children gives an empty list here, whereas cocos2d-android gives null until
	 * the first child is added.
	 */
	public List<CCNode> getChildren() {
		return children;
	}

	public void setPosition(float x, float y) {
		position = CGPoint.ccp(x, y);
	}

	public void setPosition(CGPoint point) {
		position = CGPoint.ccp(point.x, point.y);
	}

	public CGPoint getPosition() {
		return position;
	}

	public void setTag(int tag) {
		this.tag = tag;
	}

	public int getTag() {
		return tag;
	}

	public CGSize getContentSize() {
		return contentSize;
	}

	public void scheduleUpdate() {
		updateScheduled = true;
	}

	public void update(float dt) {
	}

	void visitUpdate(float dt) {
		if (updateScheduled) {
			update(dt);
		}
		for (CCNode child : new ArrayList<CCNode>(children)) {
			child.visitUpdate(dt);
		}
	}
}
