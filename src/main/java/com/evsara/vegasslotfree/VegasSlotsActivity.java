/*
 * Hosts the slot game: onCreate sets up billing, the ad SDKs, a full-screen cocos2d surface and
 * the main menu scene, and the lifecycle methods then pause and resume the director, sound and ad
 * bridges. Billing is a chain of asynchronous callbacks. Setup queries the inventory, a found coin
 * purchase or a newly finished purchase is consumed, and only a successful consume credits coins
 * through the static update, which adds to the stored "coins" count. The remove-ads state lives in
 * the "isAdRemoved" preference, which onCreate reads once and the first onResume uses to decide
 * whether showAd runs. showAd walks a chain of interstitial networks and moves on only when the
 * previous one reports a failure.
 */
package com.evsara.vegasslotfree;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Toast;

import com.applovin.adview.AppLovinInterstitialAd;
import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdLoadListener;
import com.applovin.sdk.AppLovinAdService;
import com.applovin.sdk.AppLovinAdSize;
import com.applovin.sdk.AppLovinSdk;
import com.chartboost.sdk.Chartboost;
import com.mdotm.android.listener.MdotMAdEventListener;
import com.mdotm.android.model.MdotMAdRequest;
import com.mdotm.android.view.MdotMInterstitial;
import com.social.Amazon.AmazonAd;
import com.social.ChartboostX.ChartboostXBridge;
import com.social.Startapp.StartAppBridge;
import com.startapp.android.publish.Ad;
import com.startapp.android.publish.AdEventListener;
import com.evsara.vegasslotfree.Layers.CoinsView;
import com.evsara.vegasslotfree.Layers.MainMenuLayer;
import com.evsara.vegasslotfree.common.Global;
import com.evsara.vegasslotfree.common.Macros;
import com.evsara.vegasslotfree.common.SharedPref;
import com.evsara.vegasslotfree.common.SoundManager;
import com.evsara.vegasslotfree.util.IabHelper;
import com.evsara.vegasslotfree.util.IabResult;
import com.evsara.vegasslotfree.util.Inventory;
import com.evsara.vegasslotfree.util.Purchase;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.cocos2d.layers.CCScene;
import org.cocos2d.nodes.CCDirector;
import org.cocos2d.opengl.CCGLSurfaceView;
import org.cocos2d.sound.SoundEngine;
import org.cocos2d.types.CGSize;

public class VegasSlotsActivity extends Activity {
	
	/**
	 * Flagged as buying by actuallyBuyProduct once a purchase flow starts; nothing in this class
	 * assigns it, so it is null-checked before use.
	 */
	public CoinsView buyCoinLayer;
	
	private static String TAG = "Vegas Slots Activity";
	
	private CCGLSurfaceView mGLSurfaceView;
	
	/**
	 * Holds the last inventory from a successful query; a failed query leaves the previous value
	 * in place.
	 */
	private Inventory inventoryActivity;
	/**
	 * Read from the "isAdRemoved" preference once in onCreate; later writes to that preference by
	 * the billing callbacks do not change this field.
	 */
	public boolean isAdsRemoved = false;
	
	public VegaSlotHandlerIAP handlerIAP;
	
	/**
	 * Passes every message straight to the base Handler without acting on it; initSocial creates
	 * the one instance.
	 */
	public static class VegaSlotHandlerIAP extends Handler {
		@Override
		public void handleMessage(Message msg) {
			super.handleMessage(msg);
		}
	}

// The helper object
	IabHelper mHelper;
	
	
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		
		SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(this);
		isAdsRemoved = sharedPreferences.getBoolean("isAdRemoved", false);
		
		//AppLovin Interstitial Ads:
		AppLovinSdk.initializeSdk(this);
		
		//StartApp Interstitial Ads:
		StartAppBridge.initStartappBridge(this);
		
		// Makes the onResume that follows onCreate try to show an interstitial; that onResume
		// clears the flag.
		this.justLaunched = true;
		
		// Kept so the billing listeners, the static update call and the error dialog can reach the
		// activity as a Context.
		context = this;
		
		//prepare in-app billing
		String base64EncodedPublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
		// Create the helper, passing it our context and the public key to verify signatures with
		mHelper = new IabHelper(this, base64EncodedPublicKey);
			
		// Initialize the SDK
		mHelper.startSetup(new
				IabHelper.OnIabSetupFinishedListener() {
				
				public void onIabSetupFinished(IabResult result) 
				{
				
				// On failure this only logs, so no inventory query runs and pending coin purchases
				// stay unconsumed in this session.
				if (!result.isSuccess()) {
					// Oh noes, there was a problem.
					Log.d(TAG, "Problem setting up In-app Billing: " + result);
					}
				
				// Hooray, IAB is fully set up. Now, let's get an inventory of stuff we own.
				else {
					Log.d(TAG, "Hooray, IAB is fully set up! " + result);
		            // Lists every product the game sells, so the query covers all of them along
		            // with the purchases already owned.
		            List<String> additionalSkuList = new ArrayList<String>();
		            additionalSkuList.add("com.quatavik.slots4.removeads");
		            additionalSkuList.add("com.quatavik.slots4.coin1000");
		            additionalSkuList.add("com.quatavik.slots4.coin3200");
		            additionalSkuList.add("com.quatavik.slots4.coin8000");
		            additionalSkuList.add("com.quatavik.slots4.coin20k");
		            additionalSkuList.add("com.quatavik.slots4.coin80k");
		            additionalSkuList.add("com.quatavik.slots4.coin200k");
		            
		            try {
		                 // An IllegalStateException from the query is only logged, which leaves
		                 // the inventory unchecked for this launch.
		                 mHelper.queryInventoryAsync(true, additionalSkuList, 
		                                                mGotInventoryListener);
		             } catch (IllegalStateException e) {
		                     Log.d(TAG, "illeagal state exception on query inventory");
		             }  
				 }
				}
				});
		mHelper.enableDebugLogging(true);
		
		// requestWindowFeature has to run before setContentView, because Android rejects it once
		// content has been added.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
				WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		// Setup Cocos, Load Main Menu and start the Director
		mGLSurfaceView = new CCGLSurfaceView(this);
		// Attached before setContentView and runWithScene, so the director draws into this surface
		// once the scene starts.
		CCDirector.sharedDirector().attachInView(mGLSurfaceView);
		
		CCDirector.sharedDirector().setDeviceOrientation(1);
		setContentView(mGLSurfaceView);

		// winSize is read and logged before setScreenSize, so the log shows the size from before
		// the 960 by 640 setting.
		CGSize size = CCDirector.sharedDirector().winSize();
		Log.i("size =", String.format("width = %f, height = %f", size.width, size.height));
		CCDirector.sharedDirector().setScreenSize(960, 640);
		// One frame every 1/60 s, which is a target of 60 frames per second.
		CCDirector.sharedDirector().setAnimationInterval(1.0f / 60.0f);
		CCDirector.sharedDirector().setDisplayFPS(false);
		
		
		// Runs after the screen size is set and before any layer is built.
		Macros.INIT_SIZE_SCALE();
		
		SharedPref.initialize();
		SoundManager.sharedSoundManager().initialize();
		
		// Configures Chartboost here, before the later onStart caches its More Apps page and
		// interstitial.
		initSocial();
		
		
		// Set main menu scene
		CCScene scene = CCScene.node();
		MainMenuLayer mainMenuLayer = new MainMenuLayer();
		scene.addChild(mainMenuLayer);
		CCDirector.sharedDirector().runWithScene(scene);
		
		
	}
	
	// Tries AppLovin first, then falls back to StartApp, MdotM and Chartboost
	public void showAd()
	{
		AppLovinSdk sdk = AppLovinSdk.getInstance(this);
		AppLovinAdService adService = sdk.getAdService();
		// adReceived shows the loaded AppLovin interstitial at once, and failedToReceiveAd hands
		// control to StartApp, whose own failure builds an MdotM request.
		adService.loadNextAd(AppLovinAdSize.INTERSTITIAL, new
		AppLovinAdLoadListener()
		{
			@Override
			public void failedToReceiveAd(int code)
			{
				Log.d(ADS_TAG, "AppLovin failedToReceiveAd");
				
				StartAppBridge.showInterstitial(new AdEventListener()
		        {
					@Override public void onReceiveAd(Ad arg0)
		            {
		          		Log.d(ADS_TAG, "StartApp onReceiveAd");
		            }
		            @Override
		            public void onFailedToReceiveAd(Ad arg0)
		            { 
		            	Log.d(ADS_TAG, "StartApp onFailedToReceiveAd");
		            	// The MdotM interstitial is built inside a Runnable posted to the UI
		            	// thread, so it is created on the main thread whichever thread delivered
		            	// the StartApp failure.
		            	Runnable r = new Runnable() 
				  	      {
				  	          @Override
				  	          public void run() {
				  	          	
				  	          	MdotMAdRequest request = new MdotMAdRequest();
				  				request.setVidSupport("0");
				  				request.setAppKey(mDotmAppKey);
				  				request.setTestMode("0");
				  				request.setEnableCaching(true);
				  				
				          		// Declared final so the load listener can show this same instance
				          		// when onReceiveInterstitialAd fires.
				          		final MdotMInterstitial interstitial = new MdotMInterstitial(VegasSlotsActivity.this);
				          		interstitial.setStyle(1);
				          		
				          		interstitial.loadInterstitial(new MdotMAdEventListener()
				          		{

									// These callbacks are left empty; only the interstitial
									// receive and fail callbacks move the chain forward.
									@Override
									public void didShowInterstitial() {
										
									}

									@Override
									public void willShowInterstitial() {
										
									}

									@Override
									public void onBannerAdClick() {
										
									}

									@Override
									public void onDismissScreen() {
										
									}

									@Override
									public void onFailedToReceiveBannerAd() {
										
									}

									@Override
									public void onFailedToReceiveInterstitialAd() {
										Log.d(ADS_TAG, "MdotM onFailedToReceiveInterstitialAd");
										
										// Chartboost is the last step, and its outcome is not
										// observed here.
										VegasSlotsActivity.this.runOnUiThread(new Runnable() {
								            @Override
								        	public void run() {
								        			ChartboostXBridge.showInterstitial();
								                 }
								        });
									}

									@Override
									public void onInterstitialAdClick() {
										
									}

									@Override
									public void onInterstitialDismiss() {
										
									}

									@Override
									public void onLeaveApplicationFromBanner() {
										
									}

									@Override
									public void onLeaveApplicationFromInterstitial() {
										
									}

									@Override
									public void onReceiveBannerAd() {
										
									}

									@Override
									public void onReceiveInterstitialAd() {
										Log.d(ADS_TAG, "MdotM onReceiveInterstitialAd");

									  		interstitial.showInterstitial(VegasSlotsActivity.this);
									}
				          			
				          		}, request);
		  	          	}
		            	};
		             VegasSlotsActivity.this.runOnUiThread(r);
		            }
				});
		        
			}
			
			@Override
			public void adReceived(AppLovinAd arg0)
			{
				Log.d(ADS_TAG, "AppLovin adReceived");
				AppLovinInterstitialAd.show(VegasSlotsActivity.this);
			}
		});
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	    
		// With no helper every result is dropped, including results not meant for billing, because
		// super is not called either.
		if (this.mHelper == null) return;

		// Pass on the activity result to the helper for handling
		if (!this.mHelper.handleActivityResult(requestCode, resultCode, data)) {
			// not handled, so handle it ourselves
			super.onActivityResult(requestCode, resultCode, data);
		}
	}
	
	/**
	 * Listener that's called when we finish querying the items and subscriptions we own
	 */
	IabHelper.QueryInventoryFinishedListener mGotInventoryListener = new IabHelper.QueryInventoryFinishedListener() {
	   public void onQueryInventoryFinished(IabResult result,
	        Inventory inventory) {

	      // Is it a failure?
	      if (result.isFailure()) {
	         // On failure nothing changes: the stored inventory and the remove-ads preference keep
	         // their previous values.
	         return;
	      }
	      
	   	  inventoryActivity = inventory;
	      
	      // Do we have the remove-ads upgrade? Otherwise consume the first pending coin purchase.
	      if (inventory.hasPurchase("com.quatavik.slots4.removeads")) {
	   		// hasPurchase was just checked with the same SKU, so this is always true and the
	   		// preference is set to true.
	   		boolean isAdRemoved = inventory.hasPurchase("com.quatavik.slots4.removeads");
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("isAdRemoved", isAdRemoved);
			editor.commit();
	      }
	      else if (inventory.hasPurchase("com.quatavik.slots4.coin1000")) {
	    	  // At most one coin pack is consumed per query, the first in this order. For example,
	    	  // owning both the 1000 and 8000 packs consumes the 1000 pack now and leaves the 8000
	    	  // pack for a later query. If remove-ads is owned, no coin pack is consumed in that
	    	  // pass.
	    	  mHelper.consumeAsync(inventory.getPurchase("com.quatavik.slots4.coin1000"), mConsumeFinishedListener);
	      }
	      else if (inventory.hasPurchase("com.quatavik.slots4.coin3200")) {
	    	  mHelper.consumeAsync(inventory.getPurchase("com.quatavik.slots4.coin3200"), mConsumeFinishedListener);
	      }
	      else if (inventory.hasPurchase("com.quatavik.slots4.coin8000")) {
	    	  mHelper.consumeAsync(inventory.getPurchase("com.quatavik.slots4.coin8000"), mConsumeFinishedListener);
	      }
	      else if (inventory.hasPurchase("com.quatavik.slots4.coin20k")) {
	    	  mHelper.consumeAsync(inventory.getPurchase("com.quatavik.slots4.coin20k"), mConsumeFinishedListener);
	      }
	      else if (inventory.hasPurchase("com.quatavik.slots4.coin80k")) {
	    	  mHelper.consumeAsync(inventory.getPurchase("com.quatavik.slots4.coin80k"), mConsumeFinishedListener);
		  }
	      else if (inventory.hasPurchase("com.quatavik.slots4.coin200k")) {
	    	  mHelper.consumeAsync(inventory.getPurchase("com.quatavik.slots4.coin200k"), mConsumeFinishedListener);
		  }
	
	   }
	};
	
	
			
	// Callback for when a purchase is finished
	IabHelper.OnIabPurchaseFinishedListener mPurchaseFinishedListener = new IabHelper.OnIabPurchaseFinishedListener() {
		public void onIabPurchaseFinished(IabResult result, Purchase purchase) {
			try{
				// Every successful purchase is consumed before anything is credited, the
				// remove-ads one included; the credit happens only in mConsumeFinishedListener.
				Log.d(TAG, "Purchase finished: " + result + ", purchase: " + purchase);
				
				if (result.isFailure()) {
					Log.d(TAG, "Error purchasing: " + result);
					// The failure result is appended to the toast text, so the user sees the
					// helper's message.
					Toast.makeText(getApplicationContext(), "Error purchasing" + result, Toast.LENGTH_LONG).show();
					return;
				}
				
				mHelper.consumeAsync(purchase, mConsumeFinishedListener);
			}
		
			catch(Exception e){
				// An exception from logging or from starting the consume is shown as a dialog with
				// the full stack trace instead of leaving this callback.
				AlertDialog alert = new AlertDialog.Builder(VegasSlotsActivity.this.context).create();
				StringWriter errors = new StringWriter(); 
				e.printStackTrace(new PrintWriter(errors)); 
				alert.setMessage(errors.toString());
				alert.show();  
			}								
		}
	};
	
	IabHelper.OnConsumeFinishedListener mConsumeFinishedListener = new IabHelper.OnConsumeFinishedListener() {
		// Credits a purchase only after its consume succeeds: a coin SKU adds that pack's coins
		// through update, and remove-ads sets the preference.
		public void onConsumeFinished(Purchase purchase, IabResult result) {
			Log.d(TAG, "Consumption finished. Purchase: " + purchase + ", result: " + result);
			
			// if we were disposed of in the meantime, quit.
			if (mHelper == null) return;
			
			// A SKU that matches no branch credits nothing here, yet still logs a successful
			// provisioning.
			if (result.isSuccess()) {
				// successfully consumed, so credit the purchased item
				if(purchase.getSku().equals("com.quatavik.slots4.coin1000")){
					update(context, purchase.getSku());
					Toast.makeText(getApplicationContext(), "1000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
				}
				else if(purchase.getSku().equals("com.quatavik.slots4.coin3200")){
					update(context, purchase.getSku());
					Toast.makeText(getApplicationContext(), "3200 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
				}
				else if(purchase.getSku().equals("com.quatavik.slots4.coin8000")){
					update(context, purchase.getSku());
					Toast.makeText(getApplicationContext(), "8000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
				}
				else if(purchase.getSku().equals("com.quatavik.slots4.coin20k")){
					update(context, purchase.getSku());
					Toast.makeText(getApplicationContext(), "20000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
				}
				else if(purchase.getSku().equals("com.quatavik.slots4.coin80k")){
					update(context, purchase.getSku());
					Toast.makeText(getApplicationContext(), "80000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
				}
				else if(purchase.getSku().equals("com.quatavik.slots4.coin200k")){
					update(context, purchase.getSku());
					Toast.makeText(getApplicationContext(), "200000 Coins Bought Successfully!", Toast.LENGTH_LONG).show();
				}
				else if(purchase.getSku().equals("com.quatavik.slots4.removeads")) {
					Toast.makeText(getApplicationContext(), "Congratulations! Ads have been removed", Toast.LENGTH_LONG).show();
					
					// update adds no coins for this SKU and only sets the "isAdRemoved" preference
					// to true.
					update(context, "com.quatavik.slots4.removeads");
				}
				Log.d(TAG, "Consumption successful. Provisioning.");
			}
			else {
				Log.d(TAG, "Error while consuming: " + result);
			}
			Log.d(TAG, "End consumption flow.");
		}
		
	};
	
	public void actuallyBuyProduct(String SKU){
		// Starts the purchase flow with request code 10001, which onActivityResult hands back to
		// the helper, and an empty payload; with a null helper the call does nothing.
		Log.d(TAG, "actuallyBuyProduct and SKU" + SKU);
		
		if (mHelper != null){
			try{
				mHelper.launchPurchaseFlow(VegasSlotsActivity.this, SKU, 10001, mPurchaseFinishedListener, "");
				// The purchase is under way: the open store closes at its next frame.
				if (buyCoinLayer != null) buyCoinLayer.isBuying = true;
			} catch (IllegalStateException e) {
				// An IllegalStateException from launchPurchaseFlow becomes a retry hint, and
				// buyCoinLayer is not flagged.
				Toast.makeText(this, "Please retry in a few seconds.", Toast.LENGTH_SHORT).show();
			}
		}
	}
/**
 * Maps a SKU, compared case-insensitively, to a coin amount, sets the matching Global flag and
 * adds the amount to "coins" in SharedPref. For example, "com.quatavik.slots4.coin8000" with 500
 * coins stored gives nCoin 8000 and stores 8500. Remove-ads or an unknown SKU keeps nCoin at 0, so
 * the stored count is written back unchanged.
 */
public static void update(Context context, String SKU) {
		
		int nCoin = 0;
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(context);
		if ("com.quatavik.slots4.coin1000".equalsIgnoreCase(SKU)) {
			Global.isPurchasedCOIN_1000 = true;
			nCoin = 1000;
			settings.edit().putBoolean("com.quatavik.slots4.coin1000", false);
		} else if ("com.quatavik.slots4.coin3200".equalsIgnoreCase(SKU)) {
			Global.isPurchasedCOIN_3200 = true;
			nCoin = 3200;
			settings.edit().putBoolean("com.quatavik.slots4.coin3200", false);
		} else if ("com.quatavik.slots4.coin8000".equalsIgnoreCase(SKU)) {
			Global.isPurchasedCOIN_8000 = true;
			nCoin = 8000;
			settings.edit().putBoolean("com.quatavik.slots4.coin8000", false);
		} else if ("com.quatavik.slots4.coin20k".equalsIgnoreCase(SKU)) {
			Global.isPurchasedCOIN_20000 = true;
			nCoin = 20000;
			settings.edit().putBoolean("com.quatavik.slots4.coin20k", false);
		} else if ("com.quatavik.slots4.coin80k".equalsIgnoreCase(SKU)) {
			Global.isPurchasedCOIN_80000 = true;
			nCoin = 80000;
			settings.edit().putBoolean("com.quatavik.slots4.coin80k", false);
		} else if ("com.quatavik.slots4.coin200k".equalsIgnoreCase(SKU)) {
			Global.isPurchasedCOIN_200000 = true;
			nCoin = 200000;
			settings.edit().putBoolean("com.quatavik.slots4.coin200k", false);
		} else if ("com.quatavik.slots4.removeads".equalsIgnoreCase(SKU)) {
			SharedPreferences sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);
			SharedPreferences.Editor editor = sharedPreferences.edit();
			editor.putBoolean("isAdRemoved", true);
			editor.commit();
			
		}
		
		int currentCoin = SharedPref.getIntValue("coins", 0);
		currentCoin += nCoin;
		SharedPref.putValue("coins", currentCoin);
	}
		/**
		 * Ad network credentials: appId and appSignature go to Chartboost in initSocial, and
		 * mDotmAppKey goes to each MdotM request in showAd.
		 */
		String appId = "YOUR_CHARTBOOST_APP_ID";
	    String appSignature = "YOUR_CHARTBOOST_APP_SIGNATURE";
	    String appKey = "YOUR_APP_KEY";
	    String startAppDeveloperId = "YOUR_STARTAPP_DEVELOPER_ID";
	    String startAppAppId = "YOUR_STARTAPP_APP_ID";
	    String mDotmAppKey = "YOUR_MDOTM_APP_KEY";
	    
			/**
			 * Log tag shared by every step of the showAd fallback chain.
			 */
			public static final String ADS_TAG = "AdNetwork";
		
	/**
	 * Set in onCreate and cleared by the first onResume after it.
	 */
	private boolean justLaunched = false;
	
	Context context;
	
	/**
	 * Gives Chartboost its id and signature before install(), then creates handlerIAP; onCreate
	 * calls this once.
	 */
	public void initSocial() {
		ChartboostXBridge.initChartboostXBridge(this);
		ChartboostXBridge.setAppId(appId);
		ChartboostXBridge.setAppSignature(appSignature);   
		ChartboostXBridge.install();
		handlerIAP = new VegaSlotHandlerIAP();
	    
	}
	
	  @Override
	    public void onStart()
	    {
	        super.onStart();
	      
	        
	        // Caches Chartboost content on every start, ahead of showAd's last fallback, which
	        // calls ChartboostXBridge.showInterstitial.
	        ChartboostXBridge.onStart();
	        ChartboostXBridge.cacheMoreApps();
	        ChartboostXBridge.cacheInterstitial();
	       
	    }
	  
	  @Override
	    public void onPause()
	    {
	        super.onPause();
	        // Music is paused through SoundManager here, while onResume resumes sound through
	        // SoundEngine directly.
	        SoundManager.sharedSoundManager().pauseMusic();
	        CCDirector.sharedDirector().onPause();

	        StartAppBridge.onPause();
	    }

	  @Override public  void onStop()
	    {
	        super.onStop();
	       
	        ChartboostXBridge.onStop();
	    }
	  
	  @Override
	    public void onResume()
	    {
	        super.onResume();
	        SoundEngine.sharedEngine().resumeSound();
	        CCDirector.sharedDirector().onResume();

	        // The Chartboost bridge is initialized again with this activity on every resume, not
	        // only in onCreate.
	        ChartboostXBridge.initChartboostXBridge(this);
	        StartAppBridge.onResume();
	        
	        // Show an interstitial only on the first resume after launch
	        if (justLaunched) {
		    	if(!isAdsRemoved)
	        		showAd();
	    	    // The flag is cleared even when ads are removed, so no later resume shows an
	    	    // interstitial.
	    	    justLaunched = false;
		    }
	   }
	  
	  @Override
	    public void onDestroy()
	    {
	        super.onDestroy();

	        SoundManager.sharedSoundManager().stopMusic();
	        ChartboostXBridge.onDestroy();
	        AmazonAd.destroy();
	    }
	  @Override public void onBackPressed() {
		  // Chartboost gets the back press first, and the default handling that finishes the
		  // activity runs only when it returns false.
		  if(!Chartboost.onBackPressed()){
	           super.onBackPressed();
		  }
		}
	  
	  public static void requestFacebookLogin (){
			
		}
	  //More Games
	  public void moreGames(){
		  // Hands the More Games screen to the StartApp bridge.
		  StartAppBridge.showMoreApps();
	  }

}
