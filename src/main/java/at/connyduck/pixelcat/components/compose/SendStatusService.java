/*
 * A started service that gets its repository and DAO from the application's injector when it is
 * created.
 */
package at.connyduck.pixelcat.components.compose;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import app.data.StatusDao;
import app.network.StatusRepository;

import dagger.android.AndroidInjection;

/**
 * Sends a composed status in the background, over the shared repository and DAO.
 */
public class SendStatusService extends Service {

    public StatusRepository statusRepository;

    public StatusDao statusDao;

    @Override
    public void onCreate() {
        // Injection comes before super.onCreate, so both fields are set before any other creation
        // code runs.
        AndroidInjection.inject(this);
        super.onCreate();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means clients cannot bind; the service can only be started.
        return null;
    }
}
