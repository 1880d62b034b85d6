// Stand-in for the Facebook SDK (com.facebook.appevents.ml.ModelManager): a plain replacement for the sign-in and app-events
// service, which can't be had here; only the members the app calls.
package com.facebook.appevents.ml;

import java.io.File;

public final class ModelManager {
    /** A model download in progress: the model, its rule file, and what runs once both are in. */
    public static final class TaskHandler {
        public Model model;
        public File ruleFile;
        public Runnable h;
    }
}
