/*
 * Gives EventBus a prebuilt table of subscriber methods, so it can find them without scanning
 * classes by reflection. A static block fills one shared map once, when the class loads, and
 * getSubscriberInfo only reads from it afterwards. Each entry is keyed by subscriber class and
 * asks EventBus to check superclasses as well. Each method entry names the method and the event
 * type it handles.
 */
package de.jalnora.commons;

import de.jalnora.commons.ui.events.CancelClickedEvent;
import de.jalnora.commons.ui.events.DownloadFailedEvent;
import de.jalnora.commons.ui.events.DownloadFinishedEvent;
import de.jalnora.commons.ui.events.PermissionEvent;
import de.jalnora.commons.ui.events.ShowFileClickedEvent;
import de.jalnora.commons.webservice.events.ShowErrorMessageEvent;
import de.jalnora.commons.webservice.events.WebServiceErrorEvent;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.SubscriberExceptionEvent;
import org.greenrobot.eventbus.ThreadMode;
import org.greenrobot.eventbus.meta.SimpleSubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfo;
import org.greenrobot.eventbus.meta.SubscriberInfoIndex;
import org.greenrobot.eventbus.meta.SubscriberMethodInfo;

/** Index of the subscriber methods, keyed by subscriber class. */
public class EventBusIndex implements SubscriberInfoIndex {
    /**
     * Written only by the static block through putIndex and only read after that.
     */
    private static final Map<Class<?>, SubscriberInfo> SUBSCRIBER_INDEX;

    static {
        SUBSCRIBER_INDEX = new HashMap<Class<?>, SubscriberInfo>();

        // Method entries given only a name and an event type get the default delivery: posting
        // thread, priority 0, not sticky.
        putIndex(new SimpleSubscriberInfo(de.jalnora.commons.ui.BaseFragment.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", WebServiceErrorEvent.class),
            new SubscriberMethodInfo("onEvent", ShowErrorMessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(de.jalnora.commons.ui.BaseFragmentActivity.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", SubscriberExceptionEvent.class),
            new SubscriberMethodInfo("onEvent", WebServiceErrorEvent.class),
            new SubscriberMethodInfo("onEvent", ShowErrorMessageEvent.class),
        }));

        putIndex(new SimpleSubscriberInfo(de.jalnora.commons.ui.webview.PdfUrlHandler.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", PermissionEvent.class),
            new SubscriberMethodInfo("onEvent", DownloadFinishedEvent.class),
            new SubscriberMethodInfo("onEvent", DownloadFailedEvent.class),
            new SubscriberMethodInfo("onEvent", ShowFileClickedEvent.class),
            new SubscriberMethodInfo("onEvent", CancelClickedEvent.class),
        }));

        // Object as the event type matches every event class. The sticky flag mirrors
        // @Subscribe(sticky = true) on CommandRegistry.onEvent, so on registering it also receives
        // the stored sticky events.
        putIndex(new SimpleSubscriberInfo(de.jalnora.commons.apis.commands.CommandRegistry.class, true, new SubscriberMethodInfo[] {
            new SubscriberMethodInfo("onEvent", Object.class, ThreadMode.POSTING, 0, true),
        }));

    }

    private static void putIndex(SubscriberInfo info) {
        // A second entry for the same subscriber class would replace the first one.
        SUBSCRIBER_INDEX.put(info.getSubscriberClass(), info);
    }

    @Override
    public SubscriberInfo getSubscriberInfo(Class<?> subscriberClass) {
        // Null means this index has no entry for the class.
        SubscriberInfo info = SUBSCRIBER_INDEX.get(subscriberClass);
        if (info != null) {
            return info;
        } else {
            return null;
        }
    }
}
