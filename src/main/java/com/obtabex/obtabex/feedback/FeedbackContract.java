package com.obtabex.obtabex.feedback;

import com.obtabex.obtabex.BasePresenter;
import com.obtabex.obtabex.BaseView;

/**
 * Contract between the feedback view and its presenter. takeView attaches the view and dropView
 * detaches it.
 */
public class FeedbackContract {

    interface View extends BaseView<Presenter> {
        boolean isActive();

        void setLoadingIndicator(boolean active);

        void showResponse(String message);

        boolean isNetworkAvailable();

        void getFeedback();

    }
    interface Presenter extends BasePresenter {

        /**
         * Sends all eight int scores and the suggestions in a single call. The device id is taken
         * but not sent.
         */
        void postFeedback(int easy, int fast, int working, int newContent, int accurate, int relevant, int useful, int satisfied,
                          String suggestions, String deviceId);

        void takeView(View view);

        void dropView();
    }

}
