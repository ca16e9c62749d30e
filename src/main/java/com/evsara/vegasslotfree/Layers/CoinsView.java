/*
 * Builds a store screen as a cocos2d layer with six coin-pack buttons and a Close button, and
 * passes the chosen pack to the hosting activity's purchase call. The constructor registers the
 * layer with the activity, builds the whole UI in creatMainView and then calls showMoreApps.
 * Pressing a pack runs purchaseCoins, which starts per-frame update calls and hands a product id
 * to the activity on the Android UI thread. When the public isBuying flag is true, update closes
 * the store through actionClose, which pops the scene no more than once per instance.
 */
package com.evsara.vegasslotfree.Layers;

import android.os.Bundle;
import android.os.Message;

import com.social.Startapp.StartAppBridge;
import com.evsara.vegasslotfree.SessionManager;
import com.evsara.vegasslotfree.VegasSlotsActivity;

import org.cocos2d.layers.CCColorLayer;
import org.cocos2d.layers.CCLayer;
import org.cocos2d.menus.CCMenu;
import org.cocos2d.menus.CCMenuItem;
import org.cocos2d.menus.CCMenuItemImage;
import org.cocos2d.menus.CCMenuItemLabel;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.nodes.CCLabel;
import org.cocos2d.nodes.CCSprite;
import org.cocos2d.types.CGPoint;
import org.cocos2d.types.CGSize;
import org.cocos2d.types.ccColor3B;
import org.cocos2d.types.ccColor4B;

public class CoinsView extends CCLayer{	
	
	/**
	 * Read by update every frame once scheduleUpdate has run; purchaseCoins resets it to false,
	 * and while it is true the next frame closes the store.
	 */
	public boolean isBuying;
	
	CCColorLayer	mainView;
	
	/**
	 * Price labels are kept as fields, unlike the other labels, so code holding this layer can
	 * reach them after creation.
	 */
	CCLabel cost1000;
	CCLabel cost3200;
	CCLabel cost8000;
	CCLabel cost20000;
	CCLabel cost80000;
	CCLabel cost200000;
	
	private boolean isClosed = false;

	CGSize			winSize;
	 /**
	  * Static, so the value is shared by every store instance; actionClose clears it when the
	  * store closes.
	  */
	 public static boolean g_fFromGame = false;
	
	public CoinsView(){
		// The cast throws ClassCastException if the director's activity is not a
		// VegasSlotsActivity; storing this in buyCoinLayer gives the activity a reference to the
		// open store.
		VegasSlotsActivity act = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
		act.buyCoinLayer = this;
		creatUI();
		StartAppBridge.showMoreApps();

	}
	
	void creatUI(){
		creatMainView(); 
	}
	
	void creatMainView() { 
		winSize =  CCDirector.sharedDirector().winSize();
		
		// Alpha 0 makes the full-window color layer a transparent container, so only the overlay
		// sprite gives the screen its backdrop.
		mainView = CCColorLayer.node( ccColor4B.ccc4(0, 0, 0, 0), winSize.width, winSize.height);
		
		CCSprite spBack = CCSprite.sprite("feature_overlay@2x.png");
		spBack.setPosition(winSize.width/2, winSize.height/2);
		mainView.addChild(spBack,0);

		// This sprite is never added to the scene; it only supplies the button image height that
		// the label and icon offsets below scale with.
		CCSprite spTemp = CCSprite.sprite("buycoins@2x.png");
		float fHeight = spTemp.getContentSize().height;
		ccColor3B col = ccColor3B.ccMAGENTA;
		
		CCLabel lblCaption = CCLabel.makeLabel("STORE", "Helvetica", 30 );
		 lblCaption.setPosition(winSize.width*0.5f, winSize.height*0.9f);
		mainView.addChild(lblCaption, 2);
		
		 // Row 1 - coins_1_icon@2x.png
			CCMenuItemImage button1 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
			// The six buttons sit on a 3x2 grid at 20%, 50% and 80% of the width and at 70% and
			// 35% of the height; on a 480x320 window this one lands at (96, 224).
			button1.setPosition(winSize.width * 0.2f, winSize.height * 0.70f);
			// The tag equals the coin count, and purchaseCoins maps it back to a product id, so
			// each tag must match one of the branches there or pressing the button buys nothing.
			button1.setTag(1000);
			CCSprite sprBtn1 = CCSprite.sprite("coins_1_icon@2x.png");
			// Every tile stacks around its button centre by fractions of fHeight: icon +0.25, "Bag
			// of" +0.05, coin count -0.1, price -0.3; with fHeight 100 the icon sits 25 above and
			// the price 30 below.
			sprBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
			// Z order 2 for icons and 3 for labels draws them above the menu at 1 and the overlay
			// at 0, so the text stays visible over the button images.
			mainView.addChild(sprBtn1,2);
			
			CCLabel lblBtn1 = CCLabel.makeLabel("Bag of", "Helvetica", 20 );
			lblBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
			mainView.addChild(lblBtn1, 3);
			CCLabel lblCoinBtn1 = CCLabel.makeLabel("1,000 Coins", "Helvetica", 20 );
			lblCoinBtn1.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
			mainView.addChild(lblCoinBtn1, 3);
			
			cost1000 = CCLabel.makeLabel("0.99", "Helvetica", 20 );
			cost1000.setPosition(CGPoint.ccpAdd(button1.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
			mainView.addChild(cost1000, 3);
			cost1000.setColor(col);
			
			// Row 2 - coins_2_icon@2x.png
			CCMenuItemImage button2 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
			button2.setPosition(winSize.width * 0.5f, winSize.height * 0.70f);
			button2.setTag(3200);
			CCSprite sprBtn2 = CCSprite.sprite("coins_2_icon@2x.png");
			sprBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
			mainView.addChild(sprBtn2,2);
			
			CCLabel lblBtn2 = CCLabel.makeLabel("Bag of", "Helvetica", 20 );
			lblBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
			mainView.addChild(lblBtn2, 3);
			CCLabel lblCoinBtn2 = CCLabel.makeLabel("3,200 Coins", "Helvetica", 20 );
			lblCoinBtn2.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
			mainView.addChild(lblCoinBtn2, 3);
			
			cost3200 = CCLabel.makeLabel("1.99", "Helvetica", 20 );
			cost3200.setPosition(CGPoint.ccpAdd(button2.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
			mainView.addChild(cost3200, 3);
			cost3200.setColor(col);

					// Row 3 - coins_3_icon@2x.png
			CCMenuItemImage button3 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
			button3.setPosition(winSize.width * 0.8f, winSize.height * 0.70f);
			button3.setTag(8000);
			CCSprite sprBtn3 = CCSprite.sprite("coins_3_icon@2x.png");
			sprBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
			mainView.addChild(sprBtn3,2);

			CCLabel lblBtn3 = CCLabel.makeLabel("Bag of", "Helvetica", 20 );
			lblBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
			mainView.addChild(lblBtn3, 3);
			CCLabel lblCoinBtn3 = CCLabel.makeLabel("8,000 Coins", "Helvetica", 20 );
			lblCoinBtn3.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
			mainView.addChild(lblCoinBtn3, 3);
			
			cost8000 = CCLabel.makeLabel("2.99", "Helvetica", 20 );
			cost8000.setPosition(CGPoint.ccpAdd(button3.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
			mainView.addChild(cost8000, 3);
			cost8000.setColor(col);

					// Row 4 - coins_4_icon@2x.png
			CCMenuItemImage button4 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
			button4.setPosition(winSize.width * 0.2f, winSize.height * 0.35f);
			button4.setTag(20000);
			CCSprite sprBtn4 = CCSprite.sprite("coins_4_icon@2x.png");
			sprBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
			mainView.addChild(sprBtn4,2);

			CCLabel lblBtn4 = CCLabel.makeLabel("Bag of", "Helvetica", 20 );
			lblBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
			mainView.addChild(lblBtn4, 3);
			CCLabel lblCoinBtn4 = CCLabel.makeLabel("20,000 Coins", "Helvetica", 20 );
			lblCoinBtn4.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
			mainView.addChild(lblCoinBtn4, 3);
			
			cost20000 = CCLabel.makeLabel("9.99", "Helvetica", 20 );
			cost20000.setPosition(CGPoint.ccpAdd(button4.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
			mainView.addChild(cost20000, 3);
			cost20000.setColor(col);


					// Row 5 - coins_5_icon@2x.png
			CCMenuItemImage button5 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
			button5.setPosition(winSize.width * 0.5f, winSize.height * 0.35f);
			button5.setTag(80000);
			CCSprite sprBtn5 = CCSprite.sprite("coins_5_icon@2x.png");
			sprBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
			mainView.addChild(sprBtn5,2);

			CCLabel lblBtn5 = CCLabel.makeLabel("Bag of", "Helvetica", 20 );
			lblBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
			mainView.addChild(lblBtn5, 3);
			CCLabel lblCoinBtn5 = CCLabel.makeLabel("80,000 Coins", "Helvetica", 20 );
			lblCoinBtn5.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
			mainView.addChild(lblCoinBtn5, 3);
			
			cost80000 = CCLabel.makeLabel("19.99", "Helvetica", 20 );
			cost80000.setPosition(CGPoint.ccpAdd(button5.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
			mainView.addChild(cost80000, 3);
			cost80000.setColor(col);

					// Row 6 - coins_6_icon@2x.png
			CCMenuItemImage button6 = CCMenuItemImage.item("buycoins@2x.png", "buycoins@2x.png", this, "purchaseCoins");
			button6.setPosition(winSize.width * 0.8f, winSize.height * 0.35f);
			button6.setTag(200000);
			CCSprite sprBtn6 = CCSprite.sprite("coins_6_icon@2x.png");
			sprBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, fHeight*0.25f)));
			mainView.addChild(sprBtn6,2);
		
			CCLabel lblBtn6 = CCLabel.makeLabel("Bag of", "Helvetica", 20 );
			lblBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, fHeight*0.05f)));
			mainView.addChild(lblBtn6, 3);
			CCLabel lblCoinBtn6 = CCLabel.makeLabel("200,000 Coins", "Helvetica", 20 );
			lblCoinBtn6.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -fHeight*0.1f)));
			mainView.addChild(lblCoinBtn6, 3);
			
			cost200000 = CCLabel.makeLabel("29.99", "Helvetica", 20 );
			cost200000.setPosition(CGPoint.ccpAdd(button6.getPosition(), CGPoint.ccp(0, -fHeight*0.3f)));
			mainView.addChild(cost200000, 3);
			cost200000.setColor(col);
			
			 CCMenuItemLabel button7 = CCMenuItemLabel.item( "Close", this, "actionClose");
			 button7.setPosition(winSize.width*0.5f, winSize.height*0.1f);
			 
		    // Collecting every item in one CCMenu lets the menu route touches to each selector.
		    CCMenu menu = CCMenu.menu(button1, button2, button3, button4, button5, button6, button7);
		    // With the menu at the origin, the item positions set above act as layer coordinates
		    // rather than offsets from the screen centre that a menu uses by default.
		    menu.setPosition(0, 0);
		    mainView.addChild(menu,1);
		    
		    mainView.setPosition(0,0);
		    addChild(mainView,0);
	}

	void creatLoadingView()
	{
	}
	
	void creatConnectView() { 
	}	
	
	/**
	 * Sender is the pressed CCMenuItem, whose tag selects the product; the Message and Bundle
	 * built here carry that tag but are not passed on.
	 */
	public void purchaseCoins(Object sender)
	{ 
		final VegasSlotsActivity activity = (VegasSlotsActivity)CCDirector.sharedDirector().getActivity();
		
    	Message         msg = new Message();
     	Bundle          b = new Bundle();
		 isBuying = false;
		 // Starts per-frame calls to update, which is what lets a later change to isBuying close
		 // the store.
		 scheduleUpdate();
		CCMenuItem button = (CCMenuItem)sender;
		b.putInt("BUYCOIN_KIND", button.getTag());
    	msg.setData(b);
	
		// the purchase flow has to start on the Android UI thread
		activity.runOnUiThread(new Runnable() {
			
			@Override
			public void run() {
				// Read again inside the Runnable because the tag check runs on the UI thread after
				// this method has returned.
				int buttonTagValue = button.getTag();

				// Each branch starts the purchase and then records the same id in SessionManager;
				// a tag outside the six values falls through and nothing happens.
				if(buttonTagValue == 1000)
				{
					activity.actuallyBuyProduct("com.quatavik.slots4.coin1000");
					SessionManager.setSKUToBePurchased("com.quatavik.slots4.coin1000");
				}
				else if(buttonTagValue == 3200)
				{
					activity.actuallyBuyProduct("com.quatavik.slots4.coin3200");
					SessionManager.setSKUToBePurchased("com.quatavik.slots4.coin3200");
				}
				else if(buttonTagValue == 8000)
				{
					activity.actuallyBuyProduct("com.quatavik.slots4.coin8000");
					SessionManager.setSKUToBePurchased("com.quatavik.slots4.coin8000");
				}
				else if(buttonTagValue == 20000)
				{
					activity.actuallyBuyProduct("com.quatavik.slots4.coin20k");
					SessionManager.setSKUToBePurchased("com.quatavik.slots4.coin20k");
				}
				else if(buttonTagValue == 80000)
				{
					activity.actuallyBuyProduct("com.quatavik.slots4.coin80k");
					SessionManager.setSKUToBePurchased("com.quatavik.slots4.coin80k");
				}
				else if(buttonTagValue == 200000)
				{
					activity.actuallyBuyProduct("com.quatavik.slots4.coin200k");
					SessionManager.setSKUToBePurchased("com.quatavik.slots4.coin200k");
				}
			}
		});
	}
	
	/**
	 * Called by the Close button with a menu item and by update with null; the argument is
	 * ignored.
	 */
	public void actionClose(Object sender)
	{  
		// isClosed is never reset, so popScene runs at most once per instance even when update
		// calls this on many frames while isBuying stays true.
		if(!isClosed)
		{
			isClosed = true;
			CCDirector.sharedDirector().popScene();

			if(g_fFromGame)
			{
				g_fFromGame = false;
			}

		}
	}
	
	// closes the store once a purchase is flagged as in progress
	public void update(float dt){
		if(isBuying){
			actionClose(null);
		}
		}
}
