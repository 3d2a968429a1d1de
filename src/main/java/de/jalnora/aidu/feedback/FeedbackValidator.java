package de.jalnora.aidu.feedback;

import de.jalnora.aidu.R;
import de.jalnora.aidu.feedback.model.Feedback;
import de.jalnora.commons.events.EventDispatcher;
import de.jalnora.commons.events.EventHandler;
import de.jalnora.commons.strings.Strings;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * This is the validation business logic for the data model {@link Feedback}. The main validation
 * is provided by the method {@link #validate(Feedback)}.
 */
public class FeedbackValidator {

	/**
	 * Recommendation bounds are inclusive.
	 */
	public static final int RECOMMENDATION_MAX_VALUE = 10;
	public static final int RECOMMENDATION_MIN_VALUE = 2;
	public static final int USER_MESSAGE_MIN_LENGTH = 20;

	/**
	 * Error texts are filled from string resources by the subclass; they are null until then.
	 */
	String errorNoSelection;
	String errorMessageTooShortTpl;
	String checkMail;

	private EventDispatcher eventDispatcher = new EventDispatcher();

    /**
     * Validate a feedback model.
     */
	public boolean validate(Feedback feedback) {
		boolean isValid;	
		// Uses &= rather than && so every check runs and dispatches its event, letting all invalid
		// fields be marked at once.
		isValid = validateRecommendationLevel(feedback.getGrades());
		isValid &= validateFeedbackText(feedback.getMessageText());
		isValid &= validateEmailAddress(feedback.getMail());
		
		return isValid;
	}
	
	/**
	 * Validate the recommendation level and dispatch the result event. 
	 */
	public boolean validateRecommendationLevel(int recommendationLevel) {
		// 2 to 10 inclusive passes; 1 or 11 fails.
		boolean recommendationLevelOK = RECOMMENDATION_MIN_VALUE <= recommendationLevel && recommendationLevel <= RECOMMENDATION_MAX_VALUE;
	
		// The event carries null when the value is valid, so every call reports a result for this
		// view, not only failures.
		dispatchResult(R.id.v_app_recommendation_level,
				       recommendationLevelOK ? null : errorNoSelection);

		return recommendationLevelOK;
	}

	/**
	 * Validate the feedback/freetext comment from user and dispatch the result event.
	 */
	public boolean validateFeedbackText(String comment) {
		// Null fails. Text is trimmed before counting, so 25 spaces fail and 20 letters pass.
		boolean lengthOK = comment != null 
				&& comment.trim().length() >= USER_MESSAGE_MIN_LENGTH;
		
		// The template is formatted with the minimum length, 20.
		String errorMessage = lengthOK ? null : 
			String.format(errorMessageTooShortTpl, USER_MESSAGE_MIN_LENGTH);

		dispatchResult(R.id.et_app_rating, errorMessage);

		return lengthOK;
	}
	
	/**
	 * Validate the email address if one has been set and dispatch the result event.
	 */
	public boolean validateEmailAddress(String mail)
	{
		boolean emailOK;
		// The address is optional: null or empty passes without a format check.
		boolean isEmpty = mail == null || mail.isEmpty();
		
		emailOK = isEmpty || Strings.isEmailAddressValid(mail);


		dispatchResult(R.id.et_email,
					   emailOK ? null : checkMail);
		return emailOK;
	}
	
	public void setValidationResultHandler(EventHandler validationResultHandler) {
		eventDispatcher.setEventHandler(validationResultHandler);
	}

	private void dispatchResult(int viewId, String errMsg) {
		eventDispatcher.dispatchEvent(new ValidationEvent(viewId, errMsg));
	}

	/**
	 * viewId cannot change after construction; error can. Equality covers both fields.
	 */
	@Data
	@AllArgsConstructor
	public static class ValidationEvent {
		private final int viewId;
		private String error;
	}

}
