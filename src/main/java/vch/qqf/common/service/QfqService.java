package vch.qqf.common.service;

import java.util.LinkedHashMap;
import java.util.Map;

import vch.qqf.common.bean.QfqSdkInfo;

/**
 * Process-wide holder of the published SDK info and of the services the app adds, one per class;
 * adding a service of a class already held replaces it.
 */
public class QfqService {

    private static final QfqService INSTANCE = new QfqService();

    private volatile QfqSdkInfo sdkInfo;
    private final Map<Class<?>, Object> services = new LinkedHashMap<>();

    private QfqService() {
    }

    public static QfqService getInstance() {
        return INSTANCE;
    }

    public QfqSdkInfo getSdkInfo() {
        return sdkInfo;
    }

    public void setSdkInfo(QfqSdkInfo sdkInfo) {
        this.sdkInfo = sdkInfo;
    }

    public void addService(Object service) {
        if (service == null) {
            return;
        }
        synchronized (services) {
            // Keyed by the runtime class, so a subclass instance is held apart from its parent's,
            // and a second instance of one class replaces the first.
            services.put(service.getClass(), service);
        }
    }
}
