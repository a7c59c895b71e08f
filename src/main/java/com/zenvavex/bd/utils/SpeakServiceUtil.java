/*
 * Plays audio clips from the app's assets through one shared MediaPlayer. play loops its clip and
 * playEcgStates plays its clip once. Both reset the player, load the asset, prepare it and start
 * it when prepared. stop and release drop the player to null, and the next play call then builds a
 * new one. The context comes from BaseApplication.mInstance when the object is built, so that
 * instance must already be set by then.
 */
package com.zenvavex.bd.utils;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.media.MediaPlayer;

import com.zenvavex.base.base.BaseApplication;

import java.io.IOException;

public class SpeakServiceUtil {
    /**
     * This is read once at construction and never changes later.
     */
    private final Context mContext=BaseApplication.mInstance;
    private MediaPlayer mMediaPlayer = new MediaPlayer();
    public void play(String speakContent){
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.setLooping(true);//设置为循环播放
            if (mMediaPlayer.isPlaying()) {
                //如果正在播放，重置MediaPlayer
                mMediaPlayer.reset();
            }
            // MediaPlayer only accepts setDataSource in its idle state, so it is reset on every
            // call even when it is not playing.
            mMediaPlayer.reset();
            // speakContent is a file path inside the assets folder. If it is missing, openFd
            // throws an IOException, and that is only printed.
            AssetFileDescriptor assetFileDescriptor = mContext.getAssets().openFd(speakContent);
            // The offset and length are needed because the asset may sit inside the packaged file
            // instead of being a standalone file.
            mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
            assetFileDescriptor.close();
            // prepare() blocks the calling thread until the clip is ready.
            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // This uses the field, not the callback argument, so it restarts whatever
                    // player is current at that time.
                    mMediaPlayer.start();
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    // Returning true marks the error as handled, so MediaPlayer does not go on to
                    // call the completion listener.
                    release();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    //不循环播放的场景
    public void playEcgStates(String speakContent){
        try {
            if (mMediaPlayer == null) {
                mMediaPlayer = new MediaPlayer();
            }
            mMediaPlayer.setLooping(false);//不需要循环播放
            if (mMediaPlayer.isPlaying()) {
                //如果正在播放，重置MediaPlayer
                mMediaPlayer.reset();
            }
            mMediaPlayer.reset();
            AssetFileDescriptor assetFileDescriptor = mContext.getAssets().openFd(speakContent);
            mMediaPlayer.setDataSource(assetFileDescriptor.getFileDescriptor(),assetFileDescriptor.getStartOffset(),assetFileDescriptor.getLength());
            assetFileDescriptor.close();

            mMediaPlayer.prepare();
            mMediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });
            mMediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mp) {
                    // The clip plays once, so it is not started again here.
                }
            });
            mMediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
                @Override
                public boolean onError(MediaPlayer mp, int what, int extra) {
                    release();
                    return true;
                }
            });
        } catch (IOException e) {
            e.printStackTrace();
        }
    }
    public void stop(){
        // This does nothing unless the player is playing, so a paused or prepared player is kept
        // as it is.
        if (mMediaPlayer != null && mMediaPlayer.isPlaying()) {
            mMediaPlayer.stop();
            mMediaPlayer.reset();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }
    /**
     * 重置
     *
     */
    public void reset() {
        if (mMediaPlayer != null) {
            mMediaPlayer.reset();
        }
    }
    /**
     * 释放资源
     */
    public void release(){
        // Unlike stop, this always tears the player down, whatever its current state.
        if (mMediaPlayer != null) {
            mMediaPlayer.stop();
            mMediaPlayer.release();
            mMediaPlayer = null;
        }
    }

}
