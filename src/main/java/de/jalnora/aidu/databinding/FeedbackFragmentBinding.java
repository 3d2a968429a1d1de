package de.jalnora.aidu.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import de.jalnora.aidu.R;
import de.jalnora.aidu.feedback.ui.UserMoodBar;

/**
 * The type Feedback fragment binding.
 */
public final class FeedbackFragmentBinding implements ViewBinding {

  private final RelativeLayout rootView;

  /**
   * The Et app rating.
   */
  public final EditText etAppRating;

  /**
   * The Et email.
   */
  public final EditText etEmail;

  /**
   * The Sv scroll.
   */
  public final ScrollView svScroll;

  /**
   * The Tv app recommendation level error.
   */
  public final TextView tvAppRecommendationLevelError;

  /**
   * The Tv feedback question recommendation.
   */
  public final TextView tvFeedbackQuestionRecommendation;

  /**
   * The Tv send feedback.
   */
  public final TextView tvSendFeedback;

  /**
   * The V app recommendation level.
   */
  public final UserMoodBar vAppRecommendationLevel;

  /**
   * Every view is found by bind before this runs, so no field is ever null.
   */
  private FeedbackFragmentBinding(RelativeLayout rootView, EditText etAppRating, EditText etEmail,
                                  ScrollView svScroll, TextView tvAppRecommendationLevelError,
                                  TextView tvFeedbackQuestionRecommendation, TextView tvSendFeedback,
                                  UserMoodBar vAppRecommendationLevel) {
    this.rootView = rootView;
    this.etAppRating = etAppRating;
    this.etEmail = etEmail;
    this.svScroll = svScroll;
    this.tvAppRecommendationLevelError = tvAppRecommendationLevelError;
    this.tvFeedbackQuestionRecommendation = tvFeedbackQuestionRecommendation;
    this.tvSendFeedback = tvSendFeedback;
    this.vAppRecommendationLevel = vAppRecommendationLevel;
  }

  @Override
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflate feedback fragment binding.
   *
   * @param inflater the inflater
   * @return the feedback fragment binding
   */
  public static FeedbackFragmentBinding inflate(LayoutInflater inflater) {
    // No parent means no parent layout params and no attachment.
    return inflate(inflater, null, false);
  }

  /**
   * Inflate feedback fragment binding.
   *
   * @param inflater the inflater
   * @param parent the parent
   * @param attachToParent the attach to parent
   * @return the feedback fragment binding
   */
  public static FeedbackFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflate never attaches, so the returned view is the fragment root and not the parent.
    View root = inflater.inflate(R.layout.feedback_fragment, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Bind feedback fragment binding.
   *
   * @param rootView the root view
   * @return the feedback fragment binding
   */
  public static FeedbackFragmentBinding bind(View rootView) {
    // A missing child view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Lookups run in a fixed order: et_app_rating, et_email, sv_scroll,
      // tv_app_recommendation_level_error, tv_feedback_question_recommendation, tv_send_feedback,
      // v_app_recommendation_level. The first missing one stops the rest.
      id = R.id.et_app_rating;
      EditText etAppRating = ViewBindings.findChildViewById(rootView, id);
      if (etAppRating == null) {
        break missingId;
      }

      id = R.id.et_email;
      EditText etEmail = ViewBindings.findChildViewById(rootView, id);
      if (etEmail == null) {
        break missingId;
      }

      id = R.id.sv_scroll;
      ScrollView svScroll = ViewBindings.findChildViewById(rootView, id);
      if (svScroll == null) {
        break missingId;
      }

      id = R.id.tv_app_recommendation_level_error;
      TextView tvAppRecommendationLevelError = ViewBindings.findChildViewById(rootView, id);
      if (tvAppRecommendationLevelError == null) {
        break missingId;
      }

      id = R.id.tv_feedback_question_recommendation;
      TextView tvFeedbackQuestionRecommendation = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackQuestionRecommendation == null) {
        break missingId;
      }

      id = R.id.tv_send_feedback;
      TextView tvSendFeedback = ViewBindings.findChildViewById(rootView, id);
      if (tvSendFeedback == null) {
        break missingId;
      }

      id = R.id.v_app_recommendation_level;
      // vAppRecommendationLevel must be a UserMoodBar. The lookup result is typed to the local
      // variable.
      UserMoodBar vAppRecommendationLevel = ViewBindings.findChildViewById(rootView, id);
      if (vAppRecommendationLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the root is a RelativeLayout.
      return new FeedbackFragmentBinding((RelativeLayout) rootView, etAppRating, etEmail, svScroll,
          tvAppRecommendationLevelError, tvFeedbackQuestionRecommendation, tvSendFeedback,
          vAppRecommendationLevel);
    }
    // Only the first missing id is named. Fixing it can reveal another missing view on the next
    // bind.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
