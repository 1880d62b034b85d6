/*
 * Combines a version extractor, a snackbar action that opens the Intercom messenger, and an
 * event-store function whose work depends on the mode. Mode 1 empties the events and
 * transport_contexts tables. Any other mode turns cursor rows into a list of transport contexts.
 */
package com.zenvara.merchant;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Base64;

import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;
import com.google.android.datatransport.runtime.util.PriorityMapping;
import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import io.intercom.android.sdk.Intercom;

import java.util.ArrayList;
import java.util.List;

public final class MultiModeHandler implements ActionClickListener, SQLiteEventStore.Function, LibraryVersionComponent.VersionExtractor {

	/**
	 * Used only by apply; the other two methods ignore it.
	 */
	public final int mode;

	public MultiModeHandler(int mode) {
		this.mode = mode;
	}

	/**
	 * The same for every mode; param must be a Context.
	 */
	@Override//VersionExtractor.extract
	public String extract(Object param) {
		return FirebaseCommonRegistrar.a((Context) param);
	}

	@Override//ActionClickListener.onActionClicked
	public void onActionClicked(Snackbar snackbar) {
		Intercom.client().displayMessenger();
	}

	@Override//SQLiteEventStore.Function.apply
	public Object apply(Object param) {
		switch (mode) {
			case 1: {
				// Mode 1 expects the database as param; every other mode expects a Cursor.
				SQLiteDatabase db = (SQLiteDatabase) param;
				// A null where clause deletes every row; events are cleared before
				// transport_contexts.
				db.delete("events", null, new String[0]);
				db.delete("transport_contexts", null, new String[0]);
				return null;
			}
			default: {
				Cursor cursor = (Cursor) param;

				List<TransportContext> backendContexts = new ArrayList<>();
				// Reads columns 1, 2 and 3 as backend name, priority code and extras, so the query
				// must select them in that order. Column 0 is not read.
				while (cursor.moveToNext()) {
					TransportContext.Builder builder =
							TransportContext.builder()
							                .setBackendName(cursor.getString(1))
							                .setPriority(PriorityMapping.valueOf(cursor.getInt(2)));
					String extras = cursor.getString(3);

					// Extras are stored as Base64 text, and a null column stays null.
					backendContexts.add(builder.setExtras(extras == null ? null : Base64.decode(extras, Base64.DEFAULT)).build());
				}

				// A cursor with no rows yields an empty list, not null.
				return backendContexts;
			}
		}
	}
}
