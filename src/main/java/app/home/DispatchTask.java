/*
 * Bundles seven deferred actions into one Runnable: each constructor records a kind from 0 to 6
 * plus a target and an argument, and run() casts them back and performs the matching action. The
 * actions show a HomePresenter footer, finish a scheduler job, supply a value to a deferred
 * provider, add to a provider set, deliver an event to a map entry's handler, open shared
 * preferences once, and replay a pending manager call. Kind 6 has no case label and runs through
 * the default branch. The provider and set actions lock on their target while they change it.
 */
package app.home;

import android.app.job.JobParameters;
import android.app.job.JobService;
import android.content.Context;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.JobInfoSchedulerService;

import java.util.Map;
import java.util.Objects;
import java.util.Set;

import ma.q_2;
import ma.s_2;

import app.shop.model.FilterState;

import tb.u_2;

// Runs one of several captured actions; kind selects which one.
public final class DispatchTask implements Runnable {
	public final      Object                  target;
	public final      Object                  argument;
    public final      int                     kind;

    	@Override
	public final void run() {
		switch (kind) {
			case  0: {
				final HomePresenter presenter = (HomePresenter) this.target;
				// Passes true, so the footer for the captured filter state is shown.
				presenter.setFooterVisible( (FilterState) this.argument, true);
				return;
			}
			case  1: {
				final JobService service = (JobInfoSchedulerService) this.target;
				final JobParameters params = (JobParameters) this.argument;
				// Passing false tells the job scheduler not to reschedule the finished job.
				service.jobFinished(params, false);
				return;
			}
			case  2: {
				final s_2 provider = (s_2) this.target;
				final com.google.firebase.inject.Provider value = (com.google.firebase.inject.Provider) this.argument;
				int componentField = ma.i_2.g;
				// A provider.b still equal to the s_2.d sentinel means no value has been supplied
				// yet; running a second task on the same provider throws instead of replacing the
				// value.
				if (provider.b != s_2.d) {
					throw new IllegalStateException("provide() can be called only once.");
				}
				com.google.firebase.inject.Deferred.DeferredHandler handler;
				// The handler is read and cleared and the value stored in one locked step, and the
				// handler is then called after the lock is released, so its work does not hold the
				// provider's monitor.
				synchronized (provider) {
					handler    = provider.a;
					provider.a = null;
					provider.b = value;
				}
				handler.handle(value);
				return;
			}
			case  3: {
				final q_2 set = (q_2) this.target;
				final com.google.firebase.inject.Provider provider = (com.google.firebase.inject.Provider) this.argument;
				Object item = provider;
				int componentField = ma.i_2.g;
				// While set.b is null the provider object itself is queued in set.a; once set.b
				// exists, the provider is resolved with get() and its result is added there
				// instead.
				synchronized (set) {
					Set targetSet;
					if (set.b == null) {
						targetSet = set.a;
					} else {
						targetSet = set.b;
						item = provider.get();
					}
					targetSet.add(item);
				}
				return;
			}
			case  4: {
				// The entry's key is the handler that receives the event; the entry's value plays
				// no part here.
				final Map.Entry entry = (Map.Entry) this.target;
				final com.google.firebase.events.Event event = (com.google.firebase.events.Event) this.argument;
				((com.google.firebase.events.EventHandler) entry.getKey()).handle(event);
				return;
			}
			case  5: {
				final u_2 cache = (u_2) this.target;
				final Context context = (Context) this.argument;
				// Opens the preferences at most once: a non-null cache.a or a null context leaves
				// the cache as it is. Mode 0 is Context.MODE_PRIVATE.
				if (cache.a == null && context != null) {
				  cache.a = context.getSharedPreferences("FirebasePerfSharedPrefs", 0);
				}
				return;
			}
			default: {
				final bc.e_2 manager = (bc.e_2) this.target;
				final bc.b_2 pending = (bc.b_2) this.argument;
				perf.PerformanceLogger logger = bc.e_2.B;
				Objects.requireNonNull(manager);
				// Replays the call with the two parts the pending object carries, a and b.
				manager.e(pending.a, pending.b);
				return;
			}
		}
	}

	public DispatchTask(bc.e_2 manager, bc.b_2 pending) {
		this.kind     = 6;
		this.target   = manager;
		this.argument = pending;
	}

	public DispatchTask(HomePresenter presenter, FilterState state) {
		this.kind     = 0;
		this.target   = presenter;
		this.argument = state;
	}

	public DispatchTask(JobInfoSchedulerService service, JobParameters params) {
		this.kind     = 1;
		this.target   = service;
		this.argument = params;
	}

	public DispatchTask(Map.Entry entry, com.google.firebase.events.Event event) {
		this.kind     = 4;
		this.target   = entry;
		this.argument = event;
	}

	public DispatchTask(q_2 set, com.google.firebase.inject.Provider provider) {
		this.kind     = 3;
		this.target   = set;
		this.argument = provider;
	}

	public DispatchTask(s_2 provider, com.google.firebase.inject.Provider value) {
		this.kind     = 2;
		this.target   = provider;
		this.argument = value;
	}

	public DispatchTask(u_2 cache, Context context) {
		this.kind     = 5;
		this.target   = cache;
		this.argument = context;
	}
}
