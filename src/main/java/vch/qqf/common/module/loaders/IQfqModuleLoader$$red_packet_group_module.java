package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the red_packet_group_module build module: puts each module class that this build module
 * declares under its module name. It declares none in this tree; its tabs come through
 * ModuleManager's factory and built-in types.
 */
public class IQfqModuleLoader$$red_packet_group_module {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
    }
}
