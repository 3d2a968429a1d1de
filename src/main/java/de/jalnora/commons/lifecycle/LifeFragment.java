package de.jalnora.commons.lifecycle;

import android.os.Bundle;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class LifeFragment extends Fragment {
	private LifeCycleInjector injector = new LifeCycleInjector(); 
	private List<LifeCycleDelegate> lifeCycles = new ArrayList<>();
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// afterInject$ has already built this creation's delegates when a generated subclass ran it
		// before this onCreate. A fragment without one builds them here, once.
		if (lifeCycles.isEmpty()) {
			lifeCycles = injector.createLifeCycles(this);
		}
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onCreate(savedInstanceState);

			// Fragments have no onRestoreInstanceState callback. Delegates therefore get it here,
			// right after onCreate, whenever saved state exists.
			if (savedInstanceState != null) {
				delegate.onRestoreInstanceState(savedInstanceState);			}
		}
		
		// Delegates handle onCreate before the fragment's own super.onCreate.
		super.onCreate(savedInstanceState);
	}

	protected void afterInject$() {
		// Runs from the generated subclass's onCreate before super.onCreate, so the delegates of
		// this creation are built here, fresh on every creation.
		lifeCycles = injector.createLifeCycles(this);
		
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
	public void onStart() {
		super.onStart();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onStart();
		}
	}

	@Override
	public void onResume() {
		super.onResume();

		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onResume();
		}
	}

	@Override
	public void onPause() {
		super.onPause();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onPause();
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onSaveInstanceState(outState);
		}
	}

	@Override
	public void onStop() {
		super.onStop();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onStop();
		}
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		
		for (LifeCycleDelegate delegate : lifeCycles) {
			delegate.onDestroy();
		}
	}
}
