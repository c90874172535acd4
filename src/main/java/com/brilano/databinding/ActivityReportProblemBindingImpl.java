/*
 * Binds the report-problem screen's labels to strings from a Constants object. The object is set
 * through setText and supplies a HashMap via getTEXTS(). executeBindings copies five keyed entries
 * into three text views, the send label and the hint of the message field. The constructor maps
 * the inflated layout into a nine-slot array, stores the bound views, clears their lookup tags and
 * calls invalidateAll, so the first pass writes every label. setText and invalidateAll only set
 * bits in mDirtyFlags and request a rebind. executeBindings later takes and clears those bits
 * under the same lock, so changes made before a pass are merged into that one pass.
 */
package com.brilano.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.brilano.R;

public class ActivityReportProblemBindingImpl extends ActivityReportProblemBinding {

    /**
     * Null because the layout includes no nested binding layouts; it is passed straight to
     * mapBindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that carry an id but no binding expression go into the mapped array at fixed slots
        // 6 to 8, after slots 0 to 5 taken by views with bindings; the casts in the private
        // constructor rely on these numbers.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.ivBack, 6);
        sViewsWithIds.put(R.id.llAddSs, 7);
        sViewsWithIds.put(R.id.image, 8);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The text views in slots 1 to 3 have no id, so they are reached only through the mapped array
     * and held here.
     */
    @NonNull
    private final com.brilano.controls.CTextView mboundView1;
    @NonNull
    private final com.brilano.controls.CTextView mboundView2;
    @NonNull
    private final com.brilano.controls.CTextView mboundView3;
    /**
     * Bit 0x1 marks a new text variable and bit 0x2 a full invalidation; starting at -1, with
     * every bit set, keeps hasPendingBindings true until the constructor's invalidateAll narrows
     * the value to 0x2.
     */
    private long mDirtyFlags = -1L;

    public ActivityReportProblemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 9 must be the highest slot used, 8, plus one, or the casts below would index
        // past the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ActivityReportProblemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means no observable fields are watched, which is why onFieldChange
        // returns false; the five views must follow the parent constructor's parameter order, not
        // slot order.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (com.brilano.controls.CEditText) bindings[4]
            , (com.brilano.controls.CTextView) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag after mapping removes the marker mapBindings used to find the view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.brilano.controls.CTextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (com.brilano.controls.CTextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (com.brilano.controls.CTextView) bindings[3];
        this.mboundView3.setTag(null);
        this.message.setTag(null);
        this.tvSend.setTag(null);
        // Links the root view to this binding so the data binding library can return it for that
        // root.
        setRootTag(root);
        // Marks everything dirty so the first executeBindings writes all labels even if setText is
        // never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing any pending bits; because executeBindings
                // tests the mask 0x3, either bit triggers the same full rewrite.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, means a rebind is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known here; a value that is not a Constants fails the cast with
        // ClassCastException, and unknown ids return false.
        if (1 == variableId) {
            setText((com.brilano.utils.Constants) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setText(@Nullable com.brilano.utils.Constants Text) {
        this.mText = Text;
        synchronized(this) {
            // The flag is set under the lock before the rebind is requested, so a pass already
            // running either sees it or leaves it for the next pass.
            mDirtyFlags |= 0x1L;
        }
        // Notifies listeners registered for property id 1 that the variable changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are tracked, so no field change can make this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under one lock means a setText during this pass sets the bit
            // again and leads to another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
            // field com.brilano.utils.Constants.TEXTS
        java.util.HashMap<java.lang.String,java.lang.String> jTEXTS = null;
        // whether com.brilano.utils.Constants.TEXTS is set
        boolean jTEXTSJavaLangObjectNull = false;
        // field com.brilano.utils.Constants.TEXTS.get("report_problem_help_us_improve_our_app_experience")
        java.lang.String jTEXTSGetReportProblemHelpUsImproveOurAppExperience = null;
        // field com.brilano.utils.Constants.TEXTS.get("report_problem_add_a_screenshot")
        java.lang.String jTEXTSGetReportProblemAddAScreenshot = null;
        // field com.brilano.utils.Constants  text
        com.brilano.utils.Constants text = mText;
        // field com.brilano.utils.Constants.TEXTS.get("report_problem_report_a_problem")
        java.lang.String jTEXTSGetReportProblemReportAProblem = null;
        // field com.brilano.utils.Constants.TEXTS.get("report_problem_message")
        java.lang.String jTEXTSGetReportProblemMessage = null;
        // field com.brilano.utils.Constants.TEXTS.get("report_problem_send")
        java.lang.String jTEXTSGetReportProblemSend = null;

        // Example: after setText the flags are 0x1, 0x1 & 0x3 is 1, so the strings are looked up;
        // with no pending bits the method writes nothing.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null variable the map stays null and every label below receives null.
                if (text != null) {
                    // read com.brilano.utils.Constants.TEXTS
                    jTEXTS = text.getTEXTS();
                }


                jTEXTSJavaLangObjectNull = (jTEXTS) != (null);
            if (jTEXTSJavaLangObjectNull) {


                // HashMap.get returns null for a missing key, so an absent entry leaves only that
                // view's text or hint null.
                if (jTEXTS != null) {
                    // read com.brilano.utils.Constants.TEXTS.get("report_problem_help_us_improve_our_app_experience")
                    jTEXTSGetReportProblemHelpUsImproveOurAppExperience = jTEXTS.get("report_problem_help_us_improve_our_app_experience");
                    // read com.brilano.utils.Constants.TEXTS.get("report_problem_add_a_screenshot")
                    jTEXTSGetReportProblemAddAScreenshot = jTEXTS.get("report_problem_add_a_screenshot");
                    // read com.brilano.utils.Constants.TEXTS.get("report_problem_report_a_problem")
                    jTEXTSGetReportProblemReportAProblem = jTEXTS.get("report_problem_report_a_problem");
                    // read com.brilano.utils.Constants.TEXTS.get("report_problem_message")
                    jTEXTSGetReportProblemMessage = jTEXTS.get("report_problem_message");
                    // read com.brilano.utils.Constants.TEXTS.get("report_problem_send")
                    jTEXTSGetReportProblemSend = jTEXTS.get("report_problem_send");
                }
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.mboundView1, jTEXTSGetReportProblemReportAProblem);
            TextViewBindingAdapter.setText(this.mboundView2, jTEXTSGetReportProblemHelpUsImproveOurAppExperience);
            TextViewBindingAdapter.setText(this.mboundView3, jTEXTSGetReportProblemAddAScreenshot);
            // The message field gets its string as a hint, not as text, so what the user typed is
            // not overwritten.
            this.message.setHint(jTEXTSGetReportProblemMessage);
            TextViewBindingAdapter.setText(this.tvSend, jTEXTSGetReportProblemSend);
        }
    }
}
