/*
 * Asks the backend through client.checkAppVersion whether the app version is still accepted. It
 * posts AppVersionOutdatedEvent when the server flags the version as outdated or the reply cannot
 * be parsed. It posts CheckAppVersionFinishedEvent after success, failure, a malformed reply, an
 * HTTP error or an unchecked exception. While registered on the default EventBus, the task
 * restarts itself when a connection comes back. Each of these outcomes unregisters it in
 * postFinishedAndUnregister.
 */
package de.jalnora.aidu.versioncontrol;

import android.content.Context;

import de.jalnora.aidu.R;
import de.jalnora.aidu.commons.model.WebServiceResponseError;
import de.jalnora.aidu.commons.model.WebServiceResponseWrapper;
import de.jalnora.aidu.versioncontrol.events.AppVersionOutdatedEvent;
import de.jalnora.aidu.versioncontrol.events.CheckAppVersionFinishedEvent;
import de.jalnora.aidu.versioncontrol.model.AppVersionResponse;
import de.jalnora.aidu.webservice.AiduClientWrapper;
import de.jalnora.aidu.webservice.tasks.AiduWebServiceVoidInputTask;
import de.jalnora.commons.events.ConnectionStateChangeEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.springframework.web.client.HttpStatusCodeException;

public class CheckAppVersionTask extends AiduWebServiceVoidInputTask<AppVersionResponse> {
    private static final int VERSION_OUTDATED_ERROR_CODE = 310;

    private static final String VERSION_OUTDATED_RELATE = "check version";

    Context context;
    AiduClientWrapper client;

    public void registerWithEventBus() {
        EventBus.getDefault().register(this);
    }

    @Override
    public long start() {
        // A second start while a run is pending does not begin another request.
        if (isRunning()) {
            // the task is already running and waits for an active connection
        } else {
            super.start();
        }

        // Returns the uid of the existing run when one is already active.
        return taskUid;
    }

    @Override
    public WebServiceResponseWrapper<AppVersionResponse> executeRequest() {
        return client.checkAppVersion(getAppVersion());
    }

    @Override
    public void onSuccess(AppVersionResponse data) {
        postFinishedAndUnregister();
    }

    @Override
    public void onFailure(List<WebServiceResponseError> errors) {
        // An empty error list skips the outdated check and only finishes.
        if (!errors.isEmpty()) {
            WebServiceResponseError error = errors.get(0);
            int code = error.getCode();
            String relate = error.getRelate();
            // Only the first error is inspected, and it must carry both code 310 and relate "check
            // version".
            if ((code == VERSION_OUTDATED_ERROR_CODE) && VERSION_OUTDATED_RELATE.equals(relate)) {
                postShowOutdatedAppVersionMessage(error.getMessage());
            }
        }

        postFinishedAndUnregister();
    }

    @Override
    public void onMalformedResponse(String response) {
        super.onMalformedResponse(response);

        // An unparseable reply counts as outdated with a null message, leaving the receiver to use
        // the default resource id.
        postShowOutdatedAppVersionMessage(null);
        postFinishedAndUnregister();
    }

    @Override
    public void onHttpException(HttpStatusCodeException e) {
        super.onHttpException(e);

        postFinishedAndUnregister();
    }

    @Override
    public void onUncheckedException(Exception e) {
        super.onUncheckedException(e);

        postFinishedAndUnregister();
    }

    private String getAppVersion() {
        // The version sent is a fixed literal and is not read at runtime.
        String databaseVersion = "1.8.12";
        return trimMidraySuffix(databaseVersion);
    }

    private String trimMidraySuffix(String databaseVersion) {
        // Removes every ".f" occurrence. For example, "1.8.12.f" becomes "1.8.12". The current
        // literal has none, so it passes through unchanged.
        return databaseVersion.replace(".f", "");
    }

    private void postShowOutdatedAppVersionMessage(String responseMessage) {
        eventBus.post(new AppVersionOutdatedEvent(responseMessage, R.string.version_too_old_dialog));
    }

    private void postFinishedAndUnregister() {
        eventBus.post(new CheckAppVersionFinishedEvent());
        // After this, connectivity events no longer reach onEvent until registerWithEventBus is
        // called again.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe
    public void onEvent(ConnectionStateChangeEvent connectionStateChangeEvent) {
        // Restarts only on a connected state when no run is active, so repeated connect events do
        // not stack requests.
        if (connectionStateChangeEvent.isConnected() && !isRunning()) {
            super.start();
        }
    }
}
