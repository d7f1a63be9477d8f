package vch.qqf.common.module.loaders;

import java.util.Map;

import com.evrizo.lucky_group.module.RedPacketGroupModule;
import vch.qqf.common.module.IQfqModule;

/**
 * Module registry of the red_packet_group_module build module: puts each module class that this build module
 * declares under its module name: the red-packet group tab.
 */
public class IQfqModuleLoader$$red_packet_group_module {

    public void loadInto(Map<String, Class<? extends IQfqModule>> moduleMap) {
        // Keyed by RedPacketGroupModule.NAME. A config entry with that name gets this class.
        moduleMap.put(RedPacketGroupModule.NAME, RedPacketGroupModule.class);
    }
}
