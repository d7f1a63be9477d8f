package vch.qqf.common.module.loaders;

import java.util.Map;

import cn.evrizo.raise_chicken_lib.module.ProductionRecordsModule;
import cn.evrizo.raise_chicken_lib.module.RaiseChickModule;
import cn.evrizo.raise_chicken_lib.module.VerifyLocalHtmlModule;
import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the raise_chicken_lib build module: puts each module class that this build module
 * declares under its module name: the chicken tab, the breeding records and the local pages.
 */
public class IQfqModuleLoader$$raise_chicken_lib {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        // Keyed by each module's NAME constant, so renaming one changes which config entry picks
        // that class. A name shared with another registry keeps the later put.
        moduleMap.put(RaiseChickModule.NAME, RaiseChickModule.class);
        moduleMap.put(ProductionRecordsModule.NAME, ProductionRecordsModule.class);
        moduleMap.put(VerifyLocalHtmlModule.NAME, VerifyLocalHtmlModule.class);
    }
}
