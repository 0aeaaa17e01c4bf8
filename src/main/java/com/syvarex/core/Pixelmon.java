package com.syvarex.core;

import com.syvarex.common.gui.GuiHandler;
import com.syvarex.core.config.PixelmonItemsTools;
import com.syvarex.core.proxy.CommonProxy;

import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.network.NetworkRegistry;
import net.minecraftforge.fml.common.network.simpleimpl.SimpleNetworkWrapper;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * The class the mod loader loads: it makes the mod's channel, registers the GUI handler and the
 * armor items, and hands the rest to the proxy of the side it runs on.
 */
@Mod(modid = Pixelmon.MODID)
public class Pixelmon {
    public static final String MODID = "pixelmon";
    public static final Logger LOGGER = LogManager.getLogger(MODID);

    @Mod.Instance
    public static Pixelmon INSTANCE;

    @SidedProxy(clientSide = "com.syvarex.core.proxy.ClientProxy", serverSide = "com.syvarex.core.proxy.CommonProxy")
    public static CommonProxy proxy;

    public static SimpleNetworkWrapper NETWORK;

    @Mod.EventHandler
    public void preInit(FMLPreInitializationEvent event) {
        NETWORK = NetworkRegistry.INSTANCE.newSimpleChannel(MODID);
        PixelmonItemsTools.registerArmor();
        proxy.preInit();
    }

    @Mod.EventHandler
    public void init(FMLInitializationEvent event) {
        NetworkRegistry.INSTANCE.registerGuiHandler(this, new GuiHandler());
        proxy.init();
    }
}
