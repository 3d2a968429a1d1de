/*
 * Base activity that forwards its lifecycle callbacks to delegates created from its @LifeCycle
 * fields. The delegates are built once, lazily, by whichever of afterInject$ or onCreate runs
 * first, and afterViews$ copies the activity's views into them before their afterViews runs.
 * Creation callbacks (onCreate, onNewIntent, onRestoreInstanceState) reach the delegates before
 * the superclass call; all later callbacks reach them after it.
 */
package de.jalnora.commons.lifecycle;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import java.util.ArrayList;
import java.util.List;

public abstract class LifeActivity extends AppCompatActivity {
	private LifeCycleInjector injector = new LifeCycleInjector(); 
	private List<LifeCycleDelegate> lifeCycles = new ArrayList<>();
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		// If afterInject$ has not run, the list is still empty here, and without this call
		// onCreate would forward to no delegates.
		injectLifeCycles();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onCreate(savedInstanceState);
		}
		
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onNewIntent(intent);
		}
		
		super.onNewIntent(intent);
	}

	@Override
	protected void onRestoreInstanceState(final Bundle savedInstanceState) {
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onRestoreInstanceState(savedInstanceState);
		}
		
		super.onRestoreInstanceState(savedInstanceState);
	}

	protected void afterInject$() {
		injectLifeCycles();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.afterInject();
		}
	}


	protected void afterViews$() {
		injector.injectViews(this, lifeCycles);
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.afterViews();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onStart();
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onResume();
		}
	}

	@Override
	protected void onPause() {
		super.onPause();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onPause();
		}
	}

	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onSaveInstanceState(outState);
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onStop();
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onDestroy();
		}
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onWindowFocusChanged(hasFocus);
		}
	}

	private void injectLifeCycles() {
		// A non-empty list means the delegates exist and are kept; with no @LifeCycle fields the
		// list stays empty, so each call searches the class again and finds none.
		if (lifeCycles.size() > 0) {
			return;
		}
		
		lifeCycles = injector.createLifeCycles(this);
	}
}
