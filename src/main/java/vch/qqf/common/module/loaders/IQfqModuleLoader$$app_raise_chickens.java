package vch.qqf.common.module.loaders;

import java.util.Map;

import cn.evrizo.raise_chickens.module.MyWebModule;
import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the app_raise_chickens build module: puts each module class that this build module
 * declares under its module name: the app's web tab, in place of the built-in web module.
 */
public class IQfqModuleLoader$$app_raise_chickens {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        // Same key as the built-in web module, so whichever loader puts it later decides which
        // class the name maps to.
        moduleMap.put("QFQ_WEB", MyWebModule.class);
    }
}
