package com.syvarex.core.proxy;

/**
 * The server's proxy: the lifecycle steps that only the client fills.
 */
public class CommonProxy {
    public void preInit() {
    }

    public void init() {
    }
}
