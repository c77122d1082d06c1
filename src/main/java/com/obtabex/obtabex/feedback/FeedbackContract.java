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

        void showResponse(String s);

        boolean isNetworkAvailable();

        void getFeedback();

    }
    interface Presenter extends BasePresenter {

        /**
         * Sends all eight int scores, the comment and the email in a single call.
         */
        void postFeedback(int easy, int fast, int working, int newCon, int accurate, int relevant, int super_extra, int marvel_extra,
                          String comment, String email);

        void takeView(View view);

        void dropView();
    }

}
