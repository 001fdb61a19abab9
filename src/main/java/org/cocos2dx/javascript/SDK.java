/*
 * Connects the host activity to the imported Sdk, User, Payment and Platform singletons for login,
 * payment, role reporting and exit. The constructor sets landscape mode and registers every
 * notifier before it calls init and onCreate. The lifecycle methods only relay events to the SDK.
 * Calls from the game side parse JSON argument strings into SDK entities. SDK results return to
 * native code through the static native methods. Most of those calls are queued onto the GL thread
 * with queueEvent.
 */
package org.cocos2dx.javascript;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.jhsguc.Extend;
import com.jhsguc.Payment;
import com.jhsguc.Platform;
import com.jhsguc.Sdk;
import com.jhsguc.User;
import com.jhsguc.entity.GameRoleInfo;
import com.jhsguc.entity.OrderInfo;
import com.jhsguc.entity.UserInfo;
import com.jhsguc.notifier.ExitNotifier;
import com.jhsguc.notifier.InitNotifier;
import com.jhsguc.notifier.LoginNotifier;
import com.jhsguc.notifier.LogoutNotifier;
import com.jhsguc.notifier.PayNotifier;
import com.jhsguc.notifier.SwitchAccountNotifier;

import org.cocos2dx.lib.Cocos2dxGLSurfaceView;
import org.json.JSONObject;

public class SDK {
	/**
	 * Public static flag that starts as true; nothing in this class changes it.
	 */
	public static boolean isImplemented = true;
	
	//登陆
	final static String loginURL = "https://login.example/sg/android_qk/login.php";
			
	/**
	 * Tag for every Log.i call in this class.
	 */
	final String SDK_TAG = "SDK_TAG";
	
	/**
	 * Host activity. It is passed to each SDK call, and its main looper runs the posted login and
	 * exit work.
	 */
	private Activity mActivity;
	
	SDK(Activity activity) {
		mActivity = activity;

        Platform.getInstance().setIsLandScape(true);
        // The notifiers are registered before init, so listeners are already in place when the SDK
        // starts reporting results.
        initQkNotifiers();
        Sdk.getInstance().init(mActivity, "YOUR_PRODUCT_CODE", "YOUR_PRODUCT_KEY");
        Sdk.getInstance().onCreate(mActivity);
	}

    /**
     * This method and the similar ones below only forward to the SDK. The SDK sees lifecycle
     * events only if the host activity calls these from its matching callbacks.
     */
    protected void onStart() {
        Sdk.getInstance().onStart(mActivity);
    }
    
    protected void onRestart() {
        Sdk.getInstance().onRestart(mActivity);
    }
    
    protected void onPause() {
        Sdk.getInstance().onPause(mActivity);
    }
    
    protected void onResume() {
        Sdk.getInstance().onResume(mActivity);
    }
    
    protected void onDestroy() {
        Sdk.getInstance().onDestroy(mActivity);
    }
    
    /**
     * Unlike the other hooks, this one passes only the intent and not the activity.
     */
    protected void onNewIntent(Intent intent){
        Sdk.getInstance().onNewIntent(intent);
    }
    
    protected void onStop() {
        Sdk.getInstance().onStop(mActivity);
    }

	protected void doSdkLogin(){
		// Posting to the main looper lets game-side code call this from any thread while the SDK
		// login UI still runs on the UI thread. The result arrives through the LoginNotifier.
		new Handler(mActivity.getMainLooper()).post(new Runnable(){
            public void run() {
                User.getInstance().login(mActivity);
            }
        });
	}
    
    /**
     * Expects a JSON object with every key read below. A missing key or bad JSON throws, and the
     * catch only logs it. In that case pay is never called and the game gets no callback.
     */
    protected void doSdkPay(String strArgs){
        try{
            JSONObject argObj = new JSONObject( strArgs );
            GameRoleInfo roleInfo = new GameRoleInfo();
            roleInfo.setServerID(argObj.getString("sid"));		        
            roleInfo.setServerName(argObj.getString("sname"));		        
            roleInfo.setGameRoleName(argObj.getString("rname"));		        
            roleInfo.setGameRoleID(argObj.getString("uid"));	        
            roleInfo.setGameUserLevel(argObj.getString("level"));		        
            roleInfo.setVipLevel(argObj.getString("vip"));
            roleInfo.setGameBalance(argObj.getString("owncash"));
            // The party name here comes from "uname", while doSDKUserInfo reads "union".
            roleInfo.setPartyName(argObj.getString("uname"));
         
            OrderInfo orderInfo = new OrderInfo();
            orderInfo.setCpOrderID(argObj.getString("order"));
            orderInfo.setGoodsName(argObj.getString("productname"));
            // "cash" becomes the goods count and "amount" the price. Android's getInt also accepts
            // numeric strings, so "5" and 5 both give 5.
            orderInfo.setCount(argObj.getInt("cash"));
            orderInfo.setAmount(argObj.getInt("amount"));
            orderInfo.setGoodsID(argObj.getString("productid"));
            orderInfo.setExtrasParams(argObj.getString("extras"));
            
            Payment.getInstance().pay(mActivity, orderInfo, roleInfo);
        }catch(Exception e){
            Log.i(SDK_TAG, "doSdkPay error " + e);
        }
    }

    protected void doAfterSdkLogin(String uid){}
		
	protected void doSdkLogout(){
		User.getInstance().logout(mActivity);
	}
			
	protected void doSdkChangeAccount(){
	}
	
	/**
	 * When the SDK shows its own exit dialog, exit is posted to the main thread so the dialog
	 * opens there. Otherwise exit runs directly on the caller's thread. In both cases the result
	 * comes back through the ExitNotifier.
	 */
	protected void doSdkQuit() {
         if (Platform.getInstance().isShowExitDialog()){
            Log.i(SDK_TAG, "doSdkQuit");
            new Handler(mActivity.getMainLooper()).post(new Runnable(){
                public void run() {
                    Sdk.getInstance().exit(mActivity);
                }
            });        
         }else{
            Sdk.getInstance().exit(mActivity);
         }
    }
    
    protected String getPlatformName(){
        return "quick";
    }
    
    /**
     * Returns the string "1" when the SDK shows an exit dialog and "-1" otherwise.
     */
    protected String getSupportExit(){
        if (Platform.getInstance().isShowExitDialog()){
            return "1";
        }else{
           return "-1";
        }
     }

	protected void onActivityResult(int requestCode, int resultCode, Intent data){
        Sdk.getInstance().onActivityResult(mActivity, requestCode, resultCode, data);
    }

     /**
     * 向Sdk上报角色信息
     *
     * @param strArgs 角色信息的JSON字符串
     */
    protected void doSDKUserInfo(String strArgs) {
        try{
            // Most fields come from the JSON, but gender, party role, profession and friend list
            // are fixed constants. "iscreate" must read as a boolean. Any missing key aborts the
            // call before setGameRoleInfo.
            JSONObject argObj = new JSONObject( strArgs );
            GameRoleInfo gameRoleInfo = new GameRoleInfo();
            gameRoleInfo.setServerID(argObj.getString("sid"));
            gameRoleInfo.setServerName(argObj.getString("sname"));
            gameRoleInfo.setGameRoleName(argObj.getString("rname"));
            gameRoleInfo.setGameRoleID(argObj.getString("uid"));
            gameRoleInfo.setGameUserLevel(argObj.getString("level"));
            gameRoleInfo.setVipLevel(argObj.getString("vip"));
            gameRoleInfo.setGameBalance(argObj.getString("owncash"));
            gameRoleInfo.setPartyName(argObj.getString("union"));
            gameRoleInfo.setRoleCreateTime(argObj.getString("createtime"));
            gameRoleInfo.setPartyId(argObj.getString("unionid"));
            gameRoleInfo.setGameRoleGender("男");
            gameRoleInfo.setGameRolePower(argObj.getString("power"));
            gameRoleInfo.setPartyRoleId("11");
            gameRoleInfo.setPartyRoleName("无");
            gameRoleInfo.setProfessionId("无");
            gameRoleInfo.setProfession("无");
            gameRoleInfo.setFriendlist("无");
            boolean isCreate = argObj.getBoolean("iscreate");
            User.getInstance().setGameRoleInfo(mActivity, gameRoleInfo, isCreate);
        }catch(Exception e){
            Log.i(SDK_TAG, "doSDKUserInfo error " + e);
        }
    }
    
	/**
	 * These are implemented in native code. The notifiers call most of them inside queueEvent,
	 * which runs them on the GL thread.
	 */
	public native static void doSdkLoginCallback(String loginurl, String args);

	public native static void changeAccountCallback(String loginurl, String args);
	
	public native static void doSdkPayCallback(String ext, String orderId);

	public native static void doSdkLogoutCallback();
        
	public native static void showLoginExpiredWarning();
        
	public native static void sdkQuitCallback();
    
    /**
     * Platform's setters return the platform, so all six notifiers are registered in one chain.
     */
    private void initQkNotifiers() {
        Platform.getInstance().setInitNotifier(new InitNotifier() {
            @Override
            public void onSuccess() {
                Log.i(SDK_TAG, "初始化成功");
            }
            
            @Override
            public void onFailed(String message, String trace) {
                Log.i(SDK_TAG, "初始化失败:" + message);
            }
            
        }).setLoginNotifier(new LoginNotifier() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                // A null user gives only a log line, and the game receives no login callback.
                if (userInfo != null) {
                    Log.i(SDK_TAG, "登陆成功\n\r"
                    + "UserID:  " + userInfo.getUID() + "\n\r"
                    + "UserName:  " + userInfo.getUserName());
                    // Values are inserted as-is. For example, uid 42, token abc and channel 7 give
                    // "&uid=42&token=abc&channel=7".
                    final String args = String.format("&uid=%s&token=%s&channel=%s",
                                                      userInfo.getUID(), userInfo.getToken(), Extend.getInstance().getChannelType());
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                        public void run() {
                            doSdkLoginCallback(SDK.loginURL, args);
                        }
                    });    
                }
            }
            @Override
            public void onCancel() {
                Log.i(SDK_TAG, "取消登陆");
                // Cancelling the login immediately opens it again, so the player stays in the
                // login flow until it succeeds.
                doSdkLogin();
            }
            @Override
            public void onFailed(String message, String trace) {
                Log.i(SDK_TAG, "登陆失败:" + message);
                // A failed login also reopens the login at once, with no limit on retries.
                doSdkLogin();
            }
        }).setLogoutNotifier(new LogoutNotifier() {
            @Override
            public void onSuccess() {
                Log.i(SDK_TAG, "注销成功");
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                    public void run() {
                        // Empty strings tell the game this is a logout. A switch-account success
                        // instead passes the login URL and arguments.
                        changeAccountCallback("", "");
                    }
                });    
            }
            
            @Override
            public void onFailed(String message, String trace) {
                Log.i(SDK_TAG, "注销失败:" + message);
            }
        }).setSwitchAccountNotifier(new SwitchAccountNotifier() {
            //切换账号成功时调用此方法
            @Override
            public void onSuccess(UserInfo userInfo) {
                if (userInfo != null) {
                    Log.i(SDK_TAG, "切换账号成功\n\r"
                    + "UserID:  " + userInfo.getUID() + "\n\r"
                    + "UserName:  " + userInfo.getUserName());
                    final String args = String.format("&uid=%s&token=%s&channel=%s",
                                                      userInfo.getUID(), userInfo.getToken(), Extend.getInstance().getChannelType());
                    // Uses the same argument format as login, but reports through
                    // changeAccountCallback.
                    Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                        public void run() {
                            changeAccountCallback(SDK.loginURL, args);
                        }
                    });              
                }
            }
            @Override
            public void onFailed(String message, String trace) {
                Log.i(SDK_TAG, "切换账号失败:" + message);
            }
            
            @Override
            public void onCancel() {
                Log.i(SDK_TAG, "取消切换账号");
            }
        }).setPayNotifier(new PayNotifier() {
            @Override
            public void onSuccess(String sdkOrderID, String cpOrderID, String extrasParams) {
                Log.i(SDK_TAG, "支付成功，sdkOrderID:" + sdkOrderID + ",cpOrderID:" + cpOrderID);
                Cocos2dxGLSurfaceView.getInstance().queueEvent(new Runnable(){
                    public void run() {
                        // The SDK and game order ids are only logged; the game receives empty
                        // strings.
                        doSdkPayCallback("", "");
                    }
                });   
            }
            @Override
            public void onCancel(String cpOrderID) {
                // A cancelled or failed payment is only logged, and the game gets no callback.
                Log.i(SDK_TAG, "支付取消，cpOrderID:" + cpOrderID);
            }
            
            @Override
            public void onFailed(String cpOrderID, String message, String trace) {
                Log.i(SDK_TAG, "支付失败:pay failed,cpOrderID:" + cpOrderID + ",message:" + message);
            }
        }).setExitNotifier(new ExitNotifier() {
            @Override
            public void onSuccess() {
                // Unlike the other callbacks, this one is not queued onto the GL thread. It runs
                // on whichever thread the SDK delivers the exit result on.
                sdkQuitCallback();
            }
            @Override
            public void onFailed(String message, String trace) {
                Log.i(SDK_TAG, "退出失败：" + message);
            }
        });
 
    }
}
