package com.lorredor.inndoo.apiadapter.param.xsbank;

import com.lorredor.inndoo.apiadapter.Config;
import com.lorredor.inndoo.apiadapter.param.xsbank.xscoin.XsBankCoin;
import com.lorredor.inndoo.apiadapter.param.xsbank.xsmall.XsBankMallLocal;

/**
 * Holds its state per thread, as APIAdapterFactory holds each thread's context, so a thread builds
 * its requests with the config it set last.
 */
public class XsBankFactory {
    private static final ThreadLocal<Config> config = new ThreadLocal<>();

    private static final ThreadLocal<XsBankCoin> xsCoin = new ThreadLocal<>();
    private static final ThreadLocal<XsBankMallLocal> xsMall = new ThreadLocal<>();

    /**
     * The coin and mall clients are rebuilt from the new config; until this is called on the
     * thread, every getter returns null there.
     */
    public static void setConfig(Config xsBankConfig) {
        config.set(xsBankConfig);
        xsCoin.set(new XsBankCoin(xsBankConfig));
        xsMall.set(new XsBankMallLocal(xsBankConfig));
    }

    /**
     * Returns a new config each time and does not change the stored config.
     */
    public static Config getMockCoinConfig() {
        return new Config("http://mock.example:3000/mock/23", "", "", "");
    }

    public static Config getMockMallConfig() {
        return new Config("http://mock.example:3000/mock/26", "", "", "");
    }

    public static Config getConfig() {
        return config.get();
    }

    public static XsBankCoin getXsCoin() {
        return xsCoin.get();
    }

    public static XsBankMallLocal getXsMall() {
        return xsMall.get();
    }
}
