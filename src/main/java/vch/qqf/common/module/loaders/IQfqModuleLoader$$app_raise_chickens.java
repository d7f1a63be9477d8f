package vch.qqf.common.module.loaders;

import java.util.Map;

import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the app_raise_chickens build module: puts each module class that this build module
 * declares under its module name. It declares none in this tree; its tabs come through
 * ModuleManager's factory and built-in types.
 */
public class IQfqModuleLoader$$app_raise_chickens {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
    }
}
