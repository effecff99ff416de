/*
 * Keeps a token, a random key and two secrets from the server's default-token endpoint in local
 * preferences, and refreshes them at most once per 24 hours unless a fetch is forced.
 * fetchConfigFromServer posts asynchronously. On a parsed response it stores the token pair as one
 * JSON string, then the secrets, then the fetch time. fetchConfigFromServerIfNeeded and
 * isConfigValid decide freshness from that stored time alone, and forceFetchConfig skips the
 * check.
 */
package com.valvator.commonlibrary.manager;

import android.util.Log;

import com.valvator.commonlibrary.net.OkHttpManager;
import com.valvator.commonlibrary.net.ResultBack;
import com.valvator.commonlibrary.storage.PreferencesManager;
import com.valvator.commonlibrary.utils.GsonUtil;
import com.valvator.commonlibrary.utils.SuffixUtil;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 全局配置
 * 调用getDefaultToken接口获取token和randomKey
 * 配置本地存储，24小时内无需重复调用接口
 */
public class ConfigManager {
    private static final String TAG = "ConfigManager";
    
    // 配置有效期：24小时（毫秒）
    private static final long UPDATE_INTERVAL = 24 * 60 * 60 * 1000;
    /**
     * Created on the first getInstance call and kept for the life of the process; the class holds
     * no other state, since everything it saves goes through PreferencesManager.
     */
    private static ConfigManager instance;

    private ConfigManager() {
    }

    /**
     * synchronized so that two threads calling at once cannot each create an instance.
     */
    public static synchronized ConfigManager getInstance() {
        if (instance == null) {
            instance = new ConfigManager();
        }
        return instance;
    }

    /**
     * 从服务器获取配置和token
     * 调用getDefaultToken接口获取token和randomKey
     * 获取成功后存储在本地
     */
    public void fetchConfigFromServer() {
        // 调用getDefaultToken接口获取token和randomKey
        OkHttpManager.getInstance().postAsyn(SuffixUtil.defaultToken, null, new ResultBack() {
            // Transport failures and server error codes are only logged and nothing is stored, so
            // the old timestamp stays and the next fetchConfigFromServerIfNeeded call retries once
            // it has expired.
            @Override
            public void onFailure(Exception e) {
                Log.e(TAG, "获取配置失败", e);
            }

            @Override
            public void onErrorMessage(String code, String msg) {
                Log.e(TAG, "获取配置错误: " + msg);
            }

            @Override
            public void onResponse(String response, String msg) {
                try {
                    
                    // 解析响应数据
                    DefaultTokenBean bean = GsonUtil.parseObject(response, DefaultTokenBean.class);
                    // A null parse result stores nothing and leaves the timestamp untouched, so
                    // the config still counts as expired or missing.
                    if (bean != null) {
                        // 存储token和randomKey
                        saveTokenAndRandomKey(bean.getToken(), bean.getRandomKey());
                        
                        // 存储其他配置
                        PreferencesManager.getInstance().setWxSecret(bean.getSecret());
                        PreferencesManager.getInstance().setBuySecret(bean.getBuySecret());
                        
                        // 更新时间戳
                        long updateTime = System.currentTimeMillis();
                        // The time is written last, so if an earlier step throws, the catch below
                        // skips this write and the next freshness check fetches again.
                        PreferencesManager.getInstance().setConfigLastUpdateTime(updateTime);
                        
                        Log.d(TAG, "配置更新成功");
                    }
                } catch (Exception e) {
                    Log.e(TAG, "解析配置数据失败", e);
                }
            }
        });
    }

    /**
     * 根据时间戳判断是否需要重新获取配置
     * 如果距离上次更新超过24小时，则重新调用getDefaultToken接口
     * 否则无需重复请求
     */
    public void fetchConfigFromServerIfNeeded() {
        long lastUpdateTime = PreferencesManager.getInstance().getConfigLastUpdateTime();
        long currentTime = System.currentTimeMillis();
        
        // 检查是否超过24小时
        if (currentTime - lastUpdateTime > UPDATE_INTERVAL || lastUpdateTime == 0) {
            Log.d(TAG, "距离上次更新超过24小时，重新获取配置");
            fetchConfigFromServer();
        } else {
            Log.d(TAG, "配置仍在有效期内，无需更新");
        }
    }

    /**
     * 手动更新配置
     */
    public void forceFetchConfig() {
        Log.d(TAG, "强制更新配置");
        // Bypasses the timestamp check, but the stored time still moves forward once a response is
        // saved.
        fetchConfigFromServer();
    }

    /**
     * 保存token和randomKey到本地
     */
    private void saveTokenAndRandomKey(String token, String randomKey) {
        try {
            // Both values go into one JSON string under the keys token and randomKey, so readers
            // must parse it by those names; a JSONException is only logged and leaves the
            // previously stored value.
            JSONObject json = new JSONObject();
            json.put("token", token);
            json.put("randomKey", randomKey);
            PreferencesManager.getInstance().setDefaultTokenAndRandomKey(json.toString());
        } catch (JSONException e) {
            Log.e(TAG, "保存token和randomKey失败", e);
        }
    }

    /**
     * 检查当前配置是否有效（24小时内）
     * 配置本地存储，24小时内无需重复调用接口
     */
    public boolean isConfigValid() {
        long lastUpdateTime = PreferencesManager.getInstance().getConfigLastUpdateTime();
        long currentTime = System.currentTimeMillis();
        // The exact inverse of the fetch condition in fetchConfigFromServerIfNeeded: true only
        // when a nonzero time is stored and no more than 24 hours have passed.
        return (currentTime - lastUpdateTime) <= UPDATE_INTERVAL && lastUpdateTime != 0;
    }

    /**
     * getDefaultToken接口返回数据结构
     * 返回token和randomKey
     */
    public static class DefaultTokenBean {
        /**
         * token
         */
        private String token;
        /**
         * randomKey - 随机Key
         */
        private String randomKey;
        /**
         * secret - 微信密钥
         */
        private String secret;
        /**
         * buySecret - 购买密钥
         */
        private String buySecret;
        /**
         * url - 接口地址
         */
        private String url;

        /**
         * Filled from the response by GsonUtil.parseObject in onResponse, where only token,
         * randomKey, secret and buySecret are read.
         */
        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public String getRandomKey() {
            return randomKey;
        }

        public void setRandomKey(String randomKey) {
            this.randomKey = randomKey;
        }

        public String getSecret() {
            return secret;
        }

        public void setSecret(String secret) {
            this.secret = secret;
        }

        public String getBuySecret() {
            return buySecret;
        }

        public void setBuySecret(String buySecret) {
            this.buySecret = buySecret;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
