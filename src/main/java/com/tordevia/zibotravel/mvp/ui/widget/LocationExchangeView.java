/*
 * Two stacked location fields (start and end) and an exchange button. Pressing the button animates
 * the fields past each other and then swaps which EditText the view treats as start and which as
 * end. Callers attach text watchers, click listeners and focus listeners through the setters. The
 * view remembers the last one of each, so that when the swap animation ends it can move or reapply
 * them to the EditText that now holds that role. An OnViewChangeListener hears the animation start
 * and end, and a separate reverse listener hears each button press. Text and Parcelable tags are
 * kept across instance-state save and restore in a Bundle.
 */
package com.tordevia.zibotravel.mvp.ui.widget;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Parcelable;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.tordevia.zibotravel.R;

public class LocationExchangeView extends LinearLayout implements View.OnClickListener {
    /**
     * Both fields are reassigned when a swap animation ends, so they name the EditText currently
     * in that role, while a reference a caller kept stays on the same physical field.
     */
    public EditText startLocationView;
    public EditText endLocationView;
    public ImageView locationExchangeBtn;
    public LinearLayout locationLayout;

    /**
     * Taken from the Context in init when it implements the interface, or set later through
     * setOnListener.
     */
    private OnViewChangeListener listener;
    /**
     * Set true while a swap animation runs and cleared in onAnimationEnd, so presses during the
     * 500 ms animation start no second animation.
     */
    private boolean isChange;

    /**
     * Only the most recently added watcher per side is remembered; it is the one moved between
     * fields after a swap and removed by removeListener.
     */
    private TextWatcher startTextWatcher;
    private TextWatcher endTextWatcher;

    /**
     * Kept so that onAnimationEnd can reapply each click listener to the field that took over its
     * role.
     */
    private OnClickListener startListener;
    private OnClickListener endListener;

    private OnFocusChangeListener startFocusChange;
    private OnFocusChangeListener endFocusChange;

    /**
     * Notified on every exchange press, before startChange, even when a running animation makes
     * startChange return early.
     */
    onViewReverseListener onViewReverseListener;

    public LocationExchangeView(Context context) {
        super(context);
        init(context);
    }

    public LocationExchangeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public LocationExchangeView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    /**
     * The Context check lets a hosting Activity that implements OnViewChangeListener be wired
     * without a setter. The inflated layout must contain the four ids cast below, which are merged
     * into this LinearLayout.
     */
    private void init(Context context) {
        if (context instanceof OnViewChangeListener) {
            listener = (OnViewChangeListener) context;
        }

        LayoutInflater.from(getContext()).inflate(R.layout.location_exchange_view, this);
        startLocationView = (EditText) findViewById(R.id.start_location_view);
        endLocationView = (EditText) findViewById(R.id.end_location_view);
        locationExchangeBtn = (ImageView) findViewById(R.id.location_exchange_btn);
        locationLayout = (LinearLayout) findViewById(R.id.location_layout);

        locationExchangeBtn.setOnClickListener(this);
    }

    public void setOnListener(OnViewChangeListener listener) {
        this.listener = listener;
    }

    public OnViewChangeListener getListener() {
        return listener;
    }

    /**
     * With focusability cleared, a tap gives no focus or keyboard, and the fields still deliver
     * their click listeners.
     */
    public void editReadonly() {
        startLocationView.setCursorVisible(false);
        startLocationView.setFocusable(false);
        startLocationView.setFocusableInTouchMode(false);

        endLocationView.setCursorVisible(false);
        endLocationView.setFocusable(false);
        endLocationView.setFocusableInTouchMode(false);
    }

    /**
     * Both fields request focus in turn, so the end field is the one left focused.
     */
    public void canEdit() {
        startLocationView.setFocusable(true);
        startLocationView.setCursorVisible(true);
        startLocationView.setFocusableInTouchMode(true);
        startLocationView.requestFocus();

        endLocationView.setFocusable(true);
        endLocationView.setCursorVisible(true);
        endLocationView.setFocusableInTouchMode(true);
        endLocationView.requestFocus();
    }

    /**
     * A null string leaves both text and tag unchanged; the tag is what getStartLocationTag
     * returns and what onSaveInstanceState stores.
     */
    public <T> void setStartLocation(String start, T tag) {
        if (start != null) {
            startLocationView.setText(start);
            startLocationView.setTag(tag);
        }
    }

    public <T> void setEndLocation(String end, T tag) {
        if (end != null) {
            endLocationView.setText(end);
            endLocationView.setTag(tag);
        }
    }

    /**
     * The cast is unchecked, so a tag of another type fails with ClassCastException where the
     * caller assigns the result.
     */
    public <T> T getStartLocationTag() throws Exception {
        return (T) startLocationView.getTag();
    }

    public <T> T getEndLocationTag() throws Exception {
        return (T) endLocationView.getTag();
    }

    /**
     * Stored so the listener can be reapplied to the new start field after a swap.
     */
    public void setStartOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.startFocusChange = focusChangeListener;
        startLocationView.setOnFocusChangeListener(focusChangeListener);
    }

    public void setEndOnFocusChangeListener(OnFocusChangeListener focusChangeListener) {
        this.endFocusChange = focusChangeListener;
        endLocationView.setOnFocusChangeListener(focusChangeListener);
    }

    public void setStartText(String start) {
        if (start != null) {
            startLocationView.setText(start);
        }
    }

    public void setEndText(String end) {
        if (end != null) {
            endLocationView.setText(end);
        }
    }

    /**
     * Returns an empty string rather than null when the field has no Editable.
     */
    public String getStartText() {
        if (startLocationView.getText() != null) {
            return startLocationView.getText().toString();
        }
        return "";
    }

    public String getEndText() {
        if (endLocationView.getText() != null) {
            return endLocationView.getText().toString();
        }
        return "";
    }

    /**
     * A second call replaces the remembered watcher, but the first one stays attached to the
     * EditText.
     */
    public void addStartTextChangedListener(TextWatcher startWatcher) {
        this.startTextWatcher = startWatcher;
        startLocationView.addTextChangedListener(startWatcher);
    }

    public void addEndTextChangedListener(TextWatcher endWatcher) {
        this.endTextWatcher = endWatcher;
        endLocationView.addTextChangedListener(endWatcher);
    }

    /**
     * Detaches the remembered watchers and all focus listeners. The stored listener fields are not
     * cleared, so a later swap reapplies the focus listeners.
     */
    public void removeListener() {
        startLocationView.removeTextChangedListener(startTextWatcher);
        endLocationView.removeTextChangedListener(endTextWatcher);

        startLocationView.setOnFocusChangeListener(null);
        endLocationView.setOnFocusChangeListener(null);
    }

    public void setOnClickStartLocation(OnClickListener startListener) {
        this.startListener = startListener;
        startLocationView.setOnClickListener(startListener);
    }

    public void setOnClickEndLocation(OnClickListener endListener) {
        this.endListener = endListener;
        endLocationView.setOnClickListener(endListener);
    }

    /**
     * Replaces only the tag and leaves the text as it is, unlike setStartLocation.
     */
    public <T> void setStartTag(T startTag) {
        this.startLocationView.setTag(startTag);
    }

    public <T> void setEndTag(T endTag) {
        this.endLocationView.setTag(endTag);
    }

    @Override
    public void onClick(View view) {
        // Only the exchange button has this view as its click listener, so other ids fall through.
        switch (view.getId()) {
            case R.id.location_exchange_btn:
                if (onViewReverseListener!=null) {
                    onViewReverseListener.onViewReverse();
                }
                startChange(startLocationView, endLocationView);
                break;
            default:
                break;
        }
    }

    /**
     * The views are passed in, but the role fields are reassigned at animation end, which is why
     * the listener below uses endView rather than endLocationView to finish the swap.
     */
    private void startChange(EditText startView, EditText endView) {
        if (isChange) {
            return;
        }
        isChange = true;
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator startAnimator = null, endAnimator = null;
        // First press, start field at y 0 and end field at y 50, both 40 tall: start animates its
        // translationY from 0 to 50 + (40 − 40) = 50, and end from 0 to −50, so they trade places.
        if (startView.getTranslationY() == 0) {
            startAnimator = ObjectAnimator.ofFloat(startView, "translationY", startView.getTranslationY(), endView.getY() + (endView.getHeight() - startView.getHeight()));
            endAnimator = ObjectAnimator.ofFloat(endView, "translationY", endView.getTranslationY(), -endView.getY());
        } else {
            // Second press: start is now the first end field (getY 50 − 50 = 0) and animates to
            // −0, and end (getY 0 + 50 = 50) animates to 0, so both return to translationY 0.
            startAnimator = ObjectAnimator.ofFloat(startView, "translationY", startView.getTranslationY(), -startView.getY());
            endAnimator = ObjectAnimator.ofFloat(endView, "translationY", endView.getTranslationY(), startView.getY());
        }

        // Each press adds 180 degrees to the button's current rotation, so the turns add up rather
        // than flip back.
        ObjectAnimator rotateAnimtor = ObjectAnimator.ofFloat(locationExchangeBtn, "rotation", locationExchangeBtn.getRotation(), locationExchangeBtn.getRotation() + 180);
        animatorSet.playTogether(startAnimator, endAnimator, rotateAnimtor);
        animatorSet.setDuration(500);
        animatorSet.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // The role fields are not yet exchanged here. The current start field, which is
                // moving to the end position, gets the destination hint, and the current end field
                // gets the origin hint.
                if (TextUtils.isEmpty(startLocationView.getText())) {
                    startLocationView.setHint(getResources().getText(R.string.setting_destination));
                }
                if (TextUtils.isEmpty(endLocationView.getText())) {
                    endLocationView.setHint(getResources().getText(R.string.input_origin));
                }
                if (listener != null) {
                    listener.onStartCallback();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                isChange = false;
                // Exchanges the role references. endView is the EditText that was end when the
                // animation was built.
                EditText start = startLocationView;
                startLocationView = endView;
                endLocationView = start;

                if (startListener != null) {
                    startLocationView.setOnClickListener(startListener);
                }

                if (endListener != null) {
                    endLocationView.setOnClickListener(endListener);
                }

                // Each watcher is taken off the field that has left its role and added to the
                // field that has taken it, so text events keep coming from the same role.
                if (startTextWatcher != null) {
                    endLocationView.removeTextChangedListener(startTextWatcher);
                    startLocationView.addTextChangedListener(startTextWatcher);
                }

                if (endTextWatcher != null) {
                    startLocationView.removeTextChangedListener(endTextWatcher);
                    endLocationView.addTextChangedListener(endTextWatcher);
                }

                if (startFocusChange != null) {
                    startLocationView.setOnFocusChangeListener(startFocusChange);
                }

                if (endFocusChange != null) {
                    endLocationView.setOnFocusChangeListener(endFocusChange);
                }
                if (listener!=null) {
                    listener.onEndCallback();
                }
            }

            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animatorSet.start();
    }

    public interface OnViewChangeListener {
        void onStartCallback();

        void onEndCallback();
    }

    @Nullable
    @Override
    protected Parcelable onSaveInstanceState() {
        // Saves whichever EditText currently holds each role. Tags are cast to Parcelable, so a
        // tag that is neither null nor Parcelable throws here.
        Bundle bundle = new Bundle();
        bundle.putParcelable("superState", super.onSaveInstanceState());
        if (startLocationView.getText()!=null) {
            bundle.putString("startString", startLocationView.getText().toString());
        }
        bundle.putParcelable("startObject", (Parcelable) startLocationView.getTag());

        if (endLocationView.getText()!=null) {
            bundle.putString("endString", endLocationView.getText().toString());
        }

        bundle.putParcelable("endObject", (Parcelable) endLocationView.getTag());
        return bundle;
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        if (state instanceof Bundle) {
            Bundle bundle = (Bundle) state;

            // A missing or empty string clears the field rather than leaving its old text.
            String start = bundle.getString("startString");
            if (!TextUtils.isEmpty(start)) {
                startLocationView.setText(start);
            } else {
                startLocationView.setText("");
            }

            String end = bundle.getString("endString");
            if (!TextUtils.isEmpty(end)) {
                endLocationView.setText(end);
            } else {
                endLocationView.setText("");
            }

            Parcelable start_parceable = bundle.getParcelable("startObject");
            startLocationView.setTag(start_parceable);

            Parcelable end_parceable = bundle.getParcelable("endObject");
            endLocationView.setTag(end_parceable);

            // The wrapped parent state is unpacked before calling super; a state that is not a
            // Bundle goes to super unchanged.
            state = bundle.getParcelable("superState");
        }
        super.onRestoreInstanceState(state);
    }

    /**
     * Replaces any earlier reverse listener; null stops the notification.
     */
    public void  setOnReverseListener(onViewReverseListener listener){
        onViewReverseListener = listener;
    }

    public interface onViewReverseListener{
        void onViewReverse();
    }
}
