/*
 * Checked exception carrying only the cause passed to its constructor.
 */
package de.jalnora.aidu.criteo;

public class GetClientFeaturesRequestFailure extends Exception {

	public GetClientFeaturesRequestFailure(Throwable throwable) {
		super(throwable);
	}

}
