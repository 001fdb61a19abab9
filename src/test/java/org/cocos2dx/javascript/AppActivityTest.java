/*
 * Each test launches a fresh AppActivity and then calls the static bridge methods as the scripts
 * would. Results are read back from two log tags: "jhsguc", written by the channel stubs, and
 * "cocos2dx", written by ShadowSDK in place of the native callbacks. Some answers are posted to
 * the main looper, so they appear only after idle(); this lets the tests tell immediate work from
 * posted work. The checks rely on the logs starting empty in each test.
 */
package org.cocos2dx.javascript;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.jhsguc.Extend;
import com.jhsguc.Platform;
import com.jhsguc.entity.UserInfo;
import com.jhsguc.notifier.LoginNotifier;

import java.util.Collections;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** The game's jobs as its scripts start them, read from what the channel SDK and the engine log. */
@RunWith(RobolectricTestRunner.class)
public class AppActivityTest {
    /**
     * Role fields in the key:value, comma-separated form the script strings use. Wrapping this in
     * braces with more fields gives one argument. For example, sid:1 is expected back as
     * serverID=1 and rname:Hero as gameRoleName=Hero.
     */
    private static final String ROLE = "sid:1,sname:S1,rname:Hero,uid:42,level:10,vip:2,owncash:500,";
    private ActivityController<AppActivity> controller;

    @Before
    public void launch() {
        // setup() takes the activity through create, start, post-create, resume and visible, so
        // SDK exists before every test body.
        controller = Robolectric.buildActivity(AppActivity.class).setup();
    }

    private static List<String> log(String tag) {
        // Keeps only each entry's message, in the order logged.
        return ShadowLog.getLogsForTag(tag).stream().map(item -> item.msg).collect(Collectors.toList());
    }

    private static List<String> channel() {
        return log("jhsguc");
    }

    private static List<String> engine() {
        return log("cocos2dx");
    }

    private static void idle() {
        // Robolectric's paused main looper holds posted work until this runs. That is why the
        // count of login screens differs before and after it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String args(String uid, String token) {
        // The args the engine should get for a login. For uid 42 and token abc, with the stub's
        // channel 7, it is "&uid=42&token=abc&channel=7".
        return "&uid=" + uid + "&token=" + token + "&channel=" + Extend.getInstance().getChannelType();
    }

    @Test
    public void launchAndCloseReachTheChannelSdk() {
        assertTrue(log("SDK_TAG").contains("初始化成功"));
        // With launch's create, start and resume, these three calls make exactly six lifecycle
        // lines, in this order.
        controller.pause().stop().destroy();
        List<String> lifecycle = channel().stream().filter(line -> line.startsWith("on"))
                .map(line -> line.split(" ")[0]).collect(Collectors.toList());
        assertEquals(List.of("onCreate", "onStart", "onResume", "onPause", "onStop", "onDestroy"), lifecycle);
    }

    @Test
    public void loginAnswerReachesTheEngine() {
        AppActivity.doSdkLogin();
        // The login screen is requested through the main looper, not at once.
        assertEquals(0, Collections.frequency(channel(), "login screen shown"));
        idle();
        assertEquals(1, Collections.frequency(channel(), "login screen shown"));

        LoginNotifier login = Platform.getInstance().getLoginNotifier();
        // A null user reaches the engine as nothing at all, and no exception is raised.
        login.onSuccess(null);
        assertEquals(List.of(), engine());
        login.onSuccess(new UserInfo("42", "player", "abc"));
        // One line: the callback name, SDK.loginURL, then the args built above for uid 42 and
        // token abc.
        assertEquals(List.of("doSdkLoginCallback " + SDK.loginURL + " " + args("42", "abc")), engine());

        // Cancel and failure each post a new login request. After idle() the count goes from 1 to
        // 3.
        login.onCancel();
        login.onFailed("no network", "");
        idle();
        assertEquals(3, Collections.frequency(channel(), "login screen shown"));
    }

    @Test
    public void payHandsOnTheOrderAndOnlyPaidReachesTheEngine() {
        // Maps to the order and role seen below: cash:6 becomes count=6, amount:60 becomes
        // amount=60, and uname:Guild becomes partyName=Guild.
        String order = "{" + ROLE + "uname:Guild,order:o-1,productname:Gems,cash:6,amount:60,productid:p1,extras:x}";
        AppActivity.doSdkPay(order);
        assertTrue(channel().contains("pay {cpOrderID=o-1, goodsName=Gems, count=6, amount=60, goodsID=p1, extrasParams=x}"
                + " {serverID=1, serverName=S1, gameRoleName=Hero, gameRoleID=42, gameUserLevel=10, vipLevel=2,"
                + " gameBalance=500, partyName=Guild}"));
        // The pay stub answers onFailed at once, and a failed payment sends nothing to the engine.
        assertEquals(List.of(), engine());
        Platform.getInstance().getPayNotifier().onSuccess("sdk-1", "o-1", "x");
        // Success reaches the engine with two empty arguments, hence the two spaces; sdk-1, o-1
        // and x are not passed on.
        assertEquals(List.of("doSdkPayCallback  "), engine());

        // An order without productid, or with a cash that is not a number, never reaches the
        // channel. Only the first pay line is counted.
        AppActivity.doSdkPay(order.replace("productid:p1,", ""));
        AppActivity.doSdkPay(order.replace("cash:6", "cash:six"));
        assertEquals(1, channel().stream().filter(line -> line.startsWith("pay ")).count());
    }

    @Test
    public void roleReportReachesTheChannelSdk() {
        // The role report adds union, createtime, unionid, power and iscreate. The expected line
        // also has gender, party role, profession and friend list, filled with fixed values that
        // the input never gives.
        String role = "{" + ROLE + "union:Guild,createtime:1700000000,unionid:9,power:1234,iscreate:true}";
        AppActivity.doSDKUserInfo(role);
        // Without power the report is dropped, so exactly one setGameRoleInfo line is expected.
        AppActivity.doSDKUserInfo(role.replace("power:1234,", ""));
        assertEquals(List.of("setGameRoleInfo {serverID=1, serverName=S1, gameRoleName=Hero, gameRoleID=42,"
                + " gameUserLevel=10, vipLevel=2, gameBalance=500, partyName=Guild, roleCreateTime=1700000000,"
                + " partyId=9, gameRoleGender=男, gameRolePower=1234, partyRoleId=11, partyRoleName=无,"
                + " professionId=无, profession=无, friendlist=无} isCreate=true"),
                channel().stream().filter(line -> line.startsWith("setGameRoleInfo")).collect(Collectors.toList()));
    }

    @Test
    public void logoutReachesTheEngineAsAccountChange() {
        // The logout stub answers success at once. The engine hears it as an account change with
        // two empty arguments.
        AppActivity.doSdkLogout();
        assertEquals(List.of("changeAccountCallback  "), engine());
    }

    @Test
    public void accountSwitchReachesTheEngine() {
        Platform.getInstance().getSwitchAccountNotifier().onSuccess(new UserInfo("43", "other", "def"));
        // A switch gives the same URL and args form as a login, here for uid 43 and token def.
        assertEquals(List.of("changeAccountCallback " + SDK.loginURL + " " + args("43", "def")), engine());
    }

    @Test
    public void quitWaitsForTheMainLooperOnlyWithTheChannelsExitDialog() {
        // "1" goes with the channel showing its own exit dialog. Then the quit callback is posted
        // and arrives only after idle().
        assertEquals("quick", AppActivity.getPlatformName());
        assertEquals("1", AppActivity.getSupportExit());
        AppActivity.doSdkQuit();
        assertEquals(List.of(), engine());
        idle();
        assertEquals(List.of("sdkQuitCallback"), engine());

        // Without that dialog, getSupportExit gives "-1" and the quit callback arrives at once,
        // with no idle().
        Platform.getInstance().setShowExitDialog(false);
        assertEquals("-1", AppActivity.getSupportExit());
        AppActivity.doSdkQuit();
        assertEquals(List.of("sdkQuitCallback", "sdkQuitCallback"), engine());
    }
}
