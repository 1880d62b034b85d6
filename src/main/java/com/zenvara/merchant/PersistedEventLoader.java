/*
 * As an event-store function, it loads a batch of persisted events for a transport context and
 * attaches each event's metadata rows. As a snackbar action, it opens a coming order from the
 * profile screen. Which field types apply depends on the method that is called.
 */
package com.zenvara.merchant;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;

import com.zenvara.merchant.bus.Internal;
import com.zenvara.merchant.listeners.ActionClickListener;
import com.zenvara.merchant.views.Snackbar;
import com.google.android.datatransport.Priority;
import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.persistence.PersistedEvent;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore;

import eventstore.MetadataCollector;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Map;
import java.util.Set;

// The two fields hold either an SQLiteEventStore and a TransportContext, or a ProfileActivity and its coming order.
public final class PersistedEventLoader implements ActionClickListener, SQLiteEventStore.Function {

	public final Object activityOrStore;
	public final Object comingOrderOrContext;

	public PersistedEventLoader(Object activityOrStore, Object comingOrderOrContext) {
		this.activityOrStore = activityOrStore;
		this.comingOrderOrContext = comingOrderOrContext;
	}

	@Override
	public Object apply(Object param) {
		// Valid only when built with an SQLiteEventStore and a TransportContext; other pairs throw
		// ClassCastException.
		SQLiteEventStore store = (SQLiteEventStore) activityOrStore;
		TransportContext context = (TransportContext) comingOrderOrContext;

		SQLiteDatabase db = (SQLiteDatabase) param;
		// Loads the context's own priority first, then tops up from the other priorities until the
		// list reaches store.config.getLoadBatchSize() events.
		ArrayList<PersistedEvent> list = store.loadEvents(db, context, store.config.getLoadBatchSize());
		// Priorities are taken in declaration order, skipping the one already loaded. For example,
		// with a batch size of 100 and 70 events at the context's priority, the next priority is
		// asked for 30. If it supplies all 30, the loop stops at the one after.
		for (Priority priority : Priority.values()) {
			if (priority == context.getPriority()) {
				continue;
			}

			int requiredSize = store.config.getLoadBatchSize() - list.size();
			if (requiredSize <= 0) {
				break;
			}
			list.addAll(store.loadEvents(db, context.withPriority(priority), requiredSize));
		}

		Map<Long, Set<SQLiteEventStore.Metadata>> metadata = new HashMap<>();
		// Builds a clause such as event_id IN (4,7,9) from the ids of all loaded events, with
		// commas only between ids.
		StringBuilder query = new StringBuilder("event_id IN (");
		for (int i = 0; i < list.size(); i++) {
			query.append(list.get(i).getId());
			if (i < list.size() - 1) {
				query.append(',');
			}
		}
		query.append(')');
		// The metadata map is passed to MetadataCollector with the event_id, name and value
		// columns, and the loop below reads it by event id.
		SQLiteEventStore.tryWithCursor(db.query("event_metadata", new String[] {"event_id", "name", "value"}, query.toString(), null, null, null, null), new MetadataCollector(metadata));

		// Events with no metadata entry are left as loaded. Each other event is replaced in place
		// through the iterator with one that keeps its id and transport context and carries every
		// metadata pair.
		ListIterator<PersistedEvent> listIterator = list.listIterator();
		while (listIterator.hasNext()) {
			PersistedEvent persistedEvent = listIterator.next();
			if (!metadata.containsKey(persistedEvent.getId())) {
				continue;
			}
			EventInternal.Builder eventBuilder = persistedEvent.getEvent().toBuilder();
			for (SQLiteEventStore.Metadata m : metadata.get(persistedEvent.getId())) {
				eventBuilder.addMetadata(m.key, m.value);
			}
			listIterator.set(PersistedEvent.create(persistedEvent.getId(), persistedEvent.getTransportContext(), eventBuilder.build()));
		}
		// The list keeps its load order: the context's own priority first, then the others.
		return list;
	}

	@Override
	public void onActionClicked(Snackbar snackbar) {
		// Valid only when built with a ProfileActivity and a NotifyComingOrder.
		ProfileActivity activity = (ProfileActivity) activityOrStore;
		Internal.NotifyComingOrder comingOrder = (Internal.NotifyComingOrder) comingOrderOrContext;
		activity.startActivity(new Intent(activity, OrderActivity.class).putExtra("order_id", comingOrder.id));
		activity.overridePendingTransition(0, 0);
	}
}
