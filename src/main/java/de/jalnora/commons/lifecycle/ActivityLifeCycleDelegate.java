/*
 * Deprecated empty subtype of LifeCycleDelegate that adds no behavior.
 */
package de.jalnora.commons.lifecycle;

@Deprecated
public abstract class ActivityLifeCycleDelegate extends LifeCycleDelegate {
}
