package de.jalnora.commons.lifecycle;

import android.app.Activity;
import android.content.Context;

import androidx.fragment.app.Fragment;

import de.jalnora.commons.lifecycle.annotations.InjectBean;
import de.jalnora.commons.lifecycle.annotations.InjectView;
import de.jalnora.commons.lifecycle.annotations.LifeCycle;
import de.jalnora.commons.util.Instances;

import java.lang.annotation.Annotation;
import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class LifeCycleInjector {

	/**
	 * Creates and returns the fragment's lifecycles and injects all its
	 * beans and field references into the delegates.
	 * 
	 * @param fragment The fragment to create the delegates for.
	 * @return The created delegates.
	 */
	public List<LifeCycleDelegate> createLifeCycles(Fragment fragment) {
		// The fragment must be attached. Its activity serves both as the construction context and
		// as each delegate's activity.
		List<LifeCycleDelegate> lifeCycles = createLifeCycles(fragment, fragment.getActivity());
		initLifeCycles(lifeCycles, fragment.getActivity());
		
		return lifeCycles;
	}
	
	/**
	 * Creates and returns the activity's lifecycles and injects all its
	 * beans and field references into the delegates.
	 * 
	 * @param activity The activity to create the delegates for.
	 * @return The created delegates.
	 */
	public List<LifeCycleDelegate> createLifeCycles(Activity activity) {
		List<LifeCycleDelegate> lifeCycles = createLifeCycles(activity, activity);
		initLifeCycles(lifeCycles, activity);
		
		return lifeCycles;
	}
	
	/**
	 * Injects all view fields. Should be called in afterViews().
	 * 
	 * @param owner The owner to inject the views from.
	 * @param lifeCycles The LifeCycleDelegates that have the owners views injected.
	 */
	public void injectViews(Object owner, List<LifeCycleDelegate> lifeCycles) {
		for (LifeCycleDelegate lifeCycle : lifeCycles) {
			inject(owner, lifeCycle, InjectView.class);
		}
	}
	
	/**
	 * Creates the activities or fragments lifecycle delegates.
	 * 
	 * @param owner The activity or fragment to create the LifeCycleDelegates for.
	 * @param context The context that will be provided to the delegates.
	 * @return A List of LifeCycleDelegates.
	 */
	private List<LifeCycleDelegate> createLifeCycles(Object owner, Context context) {
		Class<?> ownerClass = owner.getClass();
		List<LifeCycleDelegate> lifeCycles = new LinkedList<>();

		// The declared type of each @LifeCycle field is instantiated. It must therefore be a
		// concrete LifeCycleDelegate subclass, or the cast fails.
		for (Field field : getAnnotatedFields(ownerClass, LifeCycle.class)) {
			LifeCycleDelegate lifeCycle = (LifeCycleDelegate) Instances.newInstance(
					field.getType(), context);

			// Beans are injected before recursing. Nested delegates copy their beans from this
			// delegate, so they see the injected values.
			inject(owner, lifeCycle, InjectBean.class);
			lifeCycles.add(lifeCycle);
			// Depth-first order: a delegate comes before its nested delegates and so receives each
			// callback first.
			lifeCycles.addAll(createLifeCycles(lifeCycle, context));
			
			try {
				field.setAccessible(true);
				field.set(owner, lifeCycle);
			} catch (IllegalAccessException e) {
				// If the field cannot be set, it stays unset, but the delegate still goes into the
				// list.
				e.printStackTrace();
			}
		}
		
		return lifeCycles;
	}
	
	/**
	 * Copies the values of the owner's fields into the fields of the LifeCycleDelegate
	 * that carry the given annotation and have the same name. The views have to be
	 * injected separately, after the onCreateView was called, by calling injectViews().
	 * 
	 * @param owner The activity/fragment/delegate that has the fields that should be injected.
	 * @param lifeCycle The LifeCycleDelegate whose fields are set.
	 * @param annotation The annotation marking the fields to set, @InjectBean or @InjectView.
	 */
	private void inject(Object owner, LifeCycleDelegate lifeCycle,
						Class<? extends Annotation> annotation) {
		Class<?> ownerClass = owner.getClass();
		Map<String, Field> ownerFields = getFieldsByName(ownerClass);
		
		for (Field field : getAnnotatedFields(lifeCycle.getClass(), annotation)) {
			// Fields are matched by name only. A type mismatch makes Field.set throw
			// IllegalArgumentException.
			Field viewField = ownerFields.get(field.getName());
			
			if (viewField == null) {
				throw new IllegalArgumentException("Missing field " + field.getName() + " in " +
						ownerClass.getCanonicalName());
			}
			
			try {
				viewField.setAccessible(true);
				field.setAccessible(true);

				// Copies the value current at this moment. A later reassignment of the owner's
				// field is not seen by the delegate.
				field.set(lifeCycle, viewField.get(owner));
			} catch (IllegalAccessException e) {
				throw new IllegalArgumentException(e.getMessage());
			}
		}
	}
	
	/**
	 * Returns the non-static fields of the class and its superclasses, keyed by name.
	 * 
	 * @param clazz The starting point for collecting the fields.
	 * @return A Map of field names to fields, without the fields of Object.
	 */
	private Map<String, Field> getFieldsByName(Class<?> clazz) {
		Map<String, Field> fields = new HashMap<>();
		
		// The walk goes from subclass to superclass. When names collide, the superclass field
		// overwrites the subclass field in the map.
		for (; !clazz.equals(Object.class);
		clazz = clazz.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				if (! Modifier.isStatic(field.getModifiers())) {
					fields.put(field.getName(), field);
				}
			}
		}
		
		return fields;
	}

	/**
	 * Returns the fields in the ownerClass and it's superclasses marked with
	 * the passed annotation, stopping at Object, LifeActivity and LifeFragment.
	 * 
	 * @param clazz The starting point for collecting the fields.
	 * @param annotation The annotation to search for.
	 * @return A List of all fields up the inheritance tree that are marked.
	 */
	private List<Field> getAnnotatedFields(Class<?> clazz, Class<? extends Annotation> annotation) {
		List<Field> fields = new LinkedList<>();
		
		// Stops at LifeActivity and LifeFragment, so fields declared there or in their
		// superclasses are never scanned.
		for (; !clazz.equals(Object.class) && !clazz.equals(LifeActivity.class)
										   && !clazz.equals(LifeFragment.class);
			   clazz = clazz.getSuperclass()) {
			for (Field field : clazz.getDeclaredFields()) {
				if (field.isAnnotationPresent(annotation)) {
					fields.add(field);
				}
			}
		}
		
		return fields;
	}

	/**
	 * Initializes the LifeCycleDelegates by setting their activity.
	 */
	private void initLifeCycles(List<LifeCycleDelegate> lifeCycles, Activity activity) {
		for (LifeCycleDelegate lifeCycle : lifeCycles) {
			// Nested delegates get the same activity as top-level ones.
			lifeCycle.setActivity(activity);
		}
	}
}
