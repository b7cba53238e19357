/*
 * Shows a full-screen, non-cancelable user agreement dialog and reports the player's choice to a
 * U8UserAgreementListener. Styles, layout and view ids are resolved by name through getIdByName,
 * which reflects over the R class of the package set in meta-data, or of the app's own package.
 * Either button dismisses the dialog and then calls onAgree or onReject. The dialog, activity and
 * listener are static, so constructing a new instance replaces those of the previous one.
 */
package com.u8.sdk;

import android.app.Activity;
import android.app.Dialog;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.u8.sdk.utils.LogUtil;

public class U8UserAgreementDialog implements View.OnClickListener{

    /**
     * Set to null after a click, so show and cancle may be called only before a button is pressed.
     */
    private static Dialog mDialog;
    
    private static U8UserAgreementListener mListener;  

    private static Activity mActivity;
    
    public U8UserAgreementDialog(Activity activity, U8UserAgreementListener listener) {
    	LogUtil.d("U8UserAgreementDialog");
    	mActivity = activity;
    	mListener = listener;

    	
    	int style_id = U8UserAgreementDialog.getIdByName(activity, "style", "higame_dialog_fullscreen");
    	
    	mDialog = new Dialog(mActivity, style_id);
    	LogUtil.d("U8UserAgreementDialog2:"+style_id);
    	int animId = U8UserAgreementDialog.getIdByName(activity, "style", "higame_dialog_anim");
		mDialog.getWindow().getAttributes().windowAnimations = animId;
    	LogUtil.d("U8UserAgreementDialog3:"+animId);
		mDialog.getWindow().setSoftInputMode( WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		mDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
		int layout_id = U8UserAgreementDialog.getIdByName(activity, "layout", "dialog_higame_user_agreement");
		mDialog.setContentView(layout_id);
		// The user cannot close the dialog with back; only the two buttons end it.
		mDialog.setCancelable(false);
		LogUtil.d("U8UserAgreementDialog4:"+layout_id);
		
		Button btn_refuse = mDialog.findViewById(U8UserAgreementDialog.getIdByName(activity, "id", "user_agreement_refuse_btn"));
		btn_refuse.setOnClickListener(this);
		Button btn_agree = mDialog.findViewById(U8UserAgreementDialog.getIdByName(activity, "id", "user_agreement_agree_btn"));
		btn_agree.setOnClickListener(this);
		TextView tv_content=mDialog.findViewById(U8UserAgreementDialog.getIdByName(activity, "id", "user_agreement_content"));
		tv_content.setMovementMethod(LinkMovementMethod.getInstance());
		mDialog.show();
		
    }

	public static int getIdByName(Activity activity, String className, String idName) {
		String packageName =  SDKTools.getMetaData(activity, "use_user_agreement_package_name");
		// With no meta-data value, resources are looked up in the app's own package.
		if(packageName == null) {
			packageName = activity.getPackageName();
		}
		Class<?>[] cls = null;
		int id = 0;
		try {
			cls = Class.forName(packageName + ".R").getClasses();
			Class<?> cl = null;
			for (int i = 0; i < cls.length; i++) {
				// Nested R classes are named like "pkg.R$layout"; the part after "$" is matched
				// against className. The result is 0 if the class or field is not found or
				// reflection fails.
				if (cls[i].getName().split("\\$")[1].equals(className)) {
					cl = cls[i];
					break;
				}
			}
			if(cl != null) {
				id = cl.getField(idName).getInt(cl);
			}
		} catch (ClassNotFoundException e) {
			e.printStackTrace();
		} catch (IllegalArgumentException e) {
			e.printStackTrace();
		} catch (SecurityException e) {
			e.printStackTrace();
		} catch (IllegalAccessException e) {
			e.printStackTrace();
		} catch (NoSuchFieldException e) {
			e.printStackTrace();
		}
		return id;
	}

    public void cancle(){
    	mDialog.cancel();
    }

	@Override
	public void onClick(View v) {
		mDialog.dismiss();
		// The dialog is dismissed before the listener runs, so the listener may open a new dialog.
		mDialog = null;
		// Ids are resolved again to tell which button fired; a click on any other view calls
		// neither listener method.
		int id_agree = U8UserAgreementDialog.getIdByName(mActivity, "id", "user_agreement_agree_btn");
		int id_reject = U8UserAgreementDialog.getIdByName(mActivity, "id", "user_agreement_refuse_btn");
		int id = v.getId();
		if (id == id_agree && mListener != null) {
			mListener.onAgree();
		}
		if (id == id_reject && mListener != null) {
			mListener.onReject();
		}
	}
	
	public void show(){
		mDialog.show();
	}
}
