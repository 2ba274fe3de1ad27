/*
 * Supplies the application under wider types, the Room database and its status DAO. Each method
 * returns what it is given or builds anew, and the module keeps no state.
 */
package app.di;

import android.app.Application;
import android.content.Context;

import androidx.room.Room;

import app.data.StatusDao;

import at.connyduck.pixelcat.PixelcatApplication;
import at.connyduck.pixelcat.db.AppDatabase;

/**
 * The application, its context and the database.
 */
public class AppModule {

    /**
     * The Room database file name; under a new name the app opens a new, empty file.
     */
    public static final String DATABASE_NAME = "appDb";

    public Application provideApplication(PixelcatApplication application) {
        return application;
    }

    public Context provideContext(Application application) {
        return application;
    }

    public AppDatabase provideDatabase(Application application) {
        return Room.databaseBuilder(application, AppDatabase.class, DATABASE_NAME).build();
    }

    public StatusDao provideStatusDao(AppDatabase database) {
        return database.statusDao();
    }
}
