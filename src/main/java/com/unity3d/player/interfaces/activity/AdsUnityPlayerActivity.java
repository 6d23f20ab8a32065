/*
 * Activity whose public methods take ad and menu requests and turn them into calls on one
 * AdvertiseJob built in onCreate. Banner and native requests go ahead only when
 * AfterTimeUtil.isAfterTargetTime() is true, while video requests are forwarded without that
 * check. All video requests share one VideoUnityParameter: its failure and close targets are set
 * once, and only the reward target changes per call. Several setters reply straight away through
 * UnityPlayer.UnitySendMessage with "-1".
 */
package com.unity3d.player.interfaces.activity;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.unity3d.player.UnityPlayer;
import com.unity3d.player.application.advertise.video.VideoUnityParameter;
import com.unity3d.player.common.util.AfterTimeUtil;
import com.unity3d.player.domain.BaseUnityPlayerActivity;
import com.unity3d.player.infrastructure.protocol.PrivacyAgreementActivity;
import com.unity3d.player.job.AdvertiseJob;

public class AdsUnityPlayerActivity extends BaseUnityPlayerActivity {
    private final String TAG = "uuuuuuuuuuuuuuuuuuuuuuuu";

    private VideoUnityParameter videoUnityParameter;
    private AdvertiseJob advertiseJob;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // inItData must run before inItView, because inItView shows the banner through
        // advertiseJob, which stays null until inItData creates it.
        inItData();
        inItView();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    //------------------数据初始化---------------------------------------------------------------
    private void inItData() {
        Log.i(TAG, "inItData: ");

        advertiseJob = new AdvertiseJob(AdsUnityPlayerActivity.this);

        videoUnityParameter = new VideoUnityParameter();
        // {ADManager.cs类}[ADManager.cs类 Video_CallBack方法]
        videoUnityParameter.setOnAdFailed("ADManager", "Video_CallBack", "0");
        videoUnityParameter.setOnAdClose("ADManager", "Video_CallBack", "0");
    }

    //------------------界面初始化---------------------------------------------------------------
    private void inItView() {
        Log.i(TAG, "inItView: ");
        tryShowBanner();
    }


    //------------------工具类方法---------------------------------------------------------------
    private void tryShowNative() {
        if(AfterTimeUtil.isAfterTargetTime()){
            advertiseJob.showNative();
        }
    }

    private void tryShowBanner() {
        if(AfterTimeUtil.isAfterTargetTime()){
            advertiseJob.showBanner();
        }
    }

    private void tryShowVideo(String... args) {
        // Overwrites the reward target on the shared parameter, so each call replaces the one
        // before. For example, loadVideo(false) sets ADManager/Video_CallBack/"1", while ShowVideo
        // sets ShowADManager/RewardCallBack with an empty message.
        videoUnityParameter.setOnRewardVerify(args);
        advertiseJob.showVideo(videoUnityParameter);
    }

    //------------------Unity调用方法---------------------------------------------------------------
    public void SetEmail(String nameObj, String nameMethod, String s) {
        Log.i(TAG, "SetEmail: ");
        // Replies at once with "-1" to the object and method named by the caller; the third
        // argument is not read.
        UnityPlayer.UnitySendMessage(nameObj, nameMethod, "-1");
    }

    public void SetPolicy(String nameObj, String nameMethod, String s) {
        Log.i(TAG, "SetPolicy: ");
    }

    public void SetMoreGame(String nameObj, String nameMethod, String s) {
        Log.i(TAG, "SetMoreGame: ");
        UnityPlayer.UnitySendMessage(nameObj, nameMethod, "-1");
    }

    public void SetZhuxiao(String nameObj, String nameMethod, String s) {
        Log.i(TAG, "SetZhuxiao: ");
        UnityPlayer.UnitySendMessage(nameObj, nameMethod, "-1");
    }

    public void Policy() {
        Log.i(TAG, "Policy: ");
        Intent intent = new Intent(AdsUnityPlayerActivity.this, PrivacyAgreementActivity.class);
        startActivity(intent);
    }

    public void openPolicy() {
        Log.i(TAG, "openPolicy: ");

        Intent intent = new Intent(AdsUnityPlayerActivity.this, PrivacyAgreementActivity.class);
        startActivity(intent);
    }

    public String curPlatform() {
        Log.i(TAG, "curPlatform: ");
        // Fixed value; nothing is looked up at runtime.
        return "xiaomi";
    }

    public void loadBanner(boolean show) {
        Log.i(TAG, "loadBanner: ");
        tryShowBanner();
    }

    public void loadNative(boolean show) {
        Log.i(TAG, "loadNative: ");
        tryShowNative();
    }

    public void loadVideo(boolean close) {
        Log.i(TAG, "loadVideo: ");
        if (close) {//隐藏视频广告
            ;
        } else {//显示视频广告
            tryShowVideo("ADManager", "Video_CallBack", "1");
        }
    }

    //  退出游戏
    public void Exit() {
        // Exit and every Show* hook below only request a native ad, so each is subject to the same
        // time gate as tryShowNative.
        tryShowNative();
    }

    // 游戏死亡弹窗
    public void ShowDie() {
        tryShowNative();
    }

    // 开始游戏
    public void ShowStartGame() {
        tryShowNative();
    }

    // 暂停
    public void ShowPause() {
        tryShowNative();
    }

    public void ShowYS() {
        tryShowNative();
    }

    // 控制方式
    public void ShowCtrl() {
        tryShowNative();
    }

    public void Time() {
        tryShowNative();
    }

    public void ShowVideo() {
        tryShowVideo("ShowADManager", "RewardCallBack", "");
    }
}
