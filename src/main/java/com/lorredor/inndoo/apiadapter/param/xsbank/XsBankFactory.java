package com.lorredor.inndoo.apiadapter.param.xsbank;

import com.lorredor.inndoo.apiadapter.Config;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoin;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.XsBankMallLocal;

/**
 * Holds shared static state, so one config serves the whole process.
 */
public class XsBankFactory {
    private static Config config;

    private static XsBankCoin xsCoin;
    private static XsBankMallLocal xsMall;

    /**
     * The coin and mall clients are rebuilt from the new config; until this is called, every
     * getter returns null.
     */
    public static void setConfig(Config xsBankConfig) {
        config = xsBankConfig;
        xsCoin = new XsBankCoin(config);
        xsMall = new XsBankMallLocal(config);
    }

    /**
     * Returns a new config each time and does not change the stored config.
     */
    public static Config getMockCoinConfig() {
        Config config = new Config("http://mock.example:3000/mock/23", "", "", "");
        return config;
    }

    public static Config getMockMallConfig() {
        Config config = new Config("http://mock.example:3000/mock/26", "", "", "");
        return config;
    }

    public static Config getConfig() {
        return config;
    }

    public static XsBankCoin getXsCoin() {
        return xsCoin;
    }

    public static XsBankMallLocal getXsMall() {
        return xsMall;
    }
}
