/*
 * Wraps one Android View, built by the subclass's createView, and keeps the LayoutParams that the
 * layout setters edit. The constructor tags the view with its wrapper and, for Button views,
 * routes clicks to listener, swallows long clicks and feeds touches to a gesture detector. The
 * width and height setters build params when none exist. The margin, weight and gravity setters
 * act only on params of the matching parent type, which exist once saveLayoutParams copies them
 * from the view after a container adds it. Colour and corner setters share one GradientDrawable,
 * so each change keeps the earlier ones.
 */
package com.bridetia.ai;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsoluteLayout;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import java.lang.reflect.Field;

public class BaseWidget extends BaseComponent {
  /**
   * Null until setWidth, setHeight or saveLayoutParams assigns it; the setters that need margin,
   * linear, frame or grid params check the runtime type first.
   */
  private ViewGroup.LayoutParams layoutParams;

  public View view;

  /**
   * Read at click time by ButtonClickListener and OwnerClickListener; while it is null, clicks do
   * nothing.
   */
  public ActionCallback listener;

  /**
   * Package-private so GestureTouchListener can feed it touch events.
   */
  GestureDetector gestureDetector;

  /**
   * Shared by setBackgroundColor and setCornerRadius, so colour and radius build up on the same
   * drawable.
   */
  public GradientDrawable background = new GradientDrawable();

  public int strokeWidth = 1;

  public int strokeColor = Color.BLACK;

  public BaseWidget(Context context) {
    super(context);
    // createView runs before any subclass constructor body or field initializer, so overrides may
    // use only context, which super(context) has already set.
    View view = createView();
    if (view != null) {
      this.view = view;
    }
    // The tag lets code holding only the View get back to its wrapper.
    this.view.setTag(this);
    gestureDetector = new GestureDetector(new SwipeGestureListener());
    // Only views that are Buttons, including those of the text and edit subclasses when their view
    // is a Button, get these listeners; other widgets need enableClick to react to clicks.
    if (this.view instanceof Button) {
      this.view.setOnClickListener(new ButtonClickListener(this));
      this.view.setOnLongClickListener(new ConsumeLongClickListener());
      this.view.setOnTouchListener(new GestureTouchListener(this));
      this.view.setOnFocusChangeListener(new NoopFocusListener());
    }
  }


  /**
   * Overridden by each concrete widget and called from the constructor to supply the wrapped view.
   */
  public View createView() {
    return null;
  }

  @Override
  public View getView() {
    return view;
  }

  public final void setVisible(final boolean visible) {
    // Hiding uses GONE, so the view also gives up its space in the layout rather than leaving a
    // blank gap.
    view.setVisibility(visible ? View.VISIBLE : View.GONE);
  }

  @Override
  public final void setWidth(int width) {
    // Only the MATCH_PARENT (-1) and WRAP_CONTENT (-2) flags pass through unchanged. Any other
    // value is in dp, so 100 at density 2.0 gives 200 px, except under AbsoluteLayout params,
    // where it is used as raw pixels. Newly built params get WRAP_CONTENT for height.
    if (width == ViewGroup.LayoutParams.MATCH_PARENT) {
      if (layoutParams != null) {
        layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT;
      } else {
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    } else if (width == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (layoutParams != null) {
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
      } else {
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    } else {
      if (layoutParams == null) {
        layoutParams = new ViewGroup.LayoutParams(dpToPx(width), ViewGroup.LayoutParams.WRAP_CONTENT);
      } else {
        layoutParams.width = layoutParams instanceof AbsoluteLayout.LayoutParams ? width : dpToPx(width);
      }
    }
    // Reassigning the params makes the view request a new layout.
    view.setLayoutParams(layoutParams);
  }

  public final void setRippleBackground() {
    // Resolves the theme's selectableItemBackground and sets it as the foreground, so the ripple
    // draws over the background drawable that the colour setters use.
    TypedValue outValue = new TypedValue();
    Resources.Theme theme = context.getTheme();
    theme.resolveAttribute(android.R.attr.selectableItemBackground, outValue, true);
    TypedArray typedArray = theme.obtainStyledAttributes(outValue.resourceId, new int[]{android.R.attr.selectableItemBackground});
    view.setForeground(typedArray.getDrawable(0));
  }

  @Override
  public final void setLeftMargin(int margin) {
    // Only the left edge changes and the other three margins are read back as they were; nothing
    // happens until the params are MarginLayoutParams, such as after saveLayoutParams.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      marginParams.setMargins(dpToPx(margin), marginParams.topMargin, marginParams.rightMargin, marginParams.bottomMargin);
      view.setLayoutParams(marginParams);
    }
  }

  @Override
  public final void setHeight(int height) {
    // Mirrors setWidth on the height axis: new params get WRAP_CONTENT for width, and values other
    // than the flags are dp except under AbsoluteLayout params.
    if (height == ViewGroup.LayoutParams.MATCH_PARENT) {
      if (layoutParams != null) {
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
      } else {
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
      }
    } else if (height == ViewGroup.LayoutParams.WRAP_CONTENT) {
      if (layoutParams != null) {
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
      } else {
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
      }
    } else {
      if (layoutParams == null) {
        layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, dpToPx(height));
      } else {
        layoutParams.height = layoutParams instanceof AbsoluteLayout.LayoutParams ? height : dpToPx(height);
      }
    }
    view.setLayoutParams(layoutParams);
  }

  @Override
  public final void setTopMargin(int margin) {
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      marginParams.setMargins(marginParams.leftMargin, dpToPx(margin), marginParams.rightMargin, marginParams.bottomMargin);
      view.setLayoutParams(marginParams);
    }
  }

  public final void setGravity2(int gravity) {
    // Sets content gravity only for these four view types, and Button and EditText match the
    // TextView branch; any other view is left unchanged.
    if (view instanceof TextView) {
      ((TextView) view).setGravity(gravity);
    } else if (view instanceof LinearLayout) {
      ((LinearLayout) view).setGravity(gravity);
    } else if (view instanceof RelativeLayout) {
      ((RelativeLayout) view).setGravity(gravity);
    } else if (view instanceof Spinner) {
      ((Spinner) view).setGravity(gravity);
    }
  }

  public final void setBackgroundColor(String colorString) {
    // Color.parseColor throws IllegalArgumentException for an unknown colour name or a malformed
    // hex string.
    background.setColor(Color.parseColor(colorString));
    view.setBackgroundDrawable(background);
  }

  public final void setCornerRadius(int radius) {
    // The radius reaches the drawable as given, in pixels, and is not converted from dp like the
    // size setters.
    background.setCornerRadius(radius);
    view.setBackgroundDrawable(background);
  }

  public final void setPadding(int padding) {
    // The same dp value, converted once per side, goes to all four edges.
    view.setPadding(dpToPx(padding), dpToPx(padding), dpToPx(padding), dpToPx(padding));
  }

  public final void setMargin(int margin) {
    // All four margins get the same dp value, and only when the params already support margins.
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      marginParams.setMargins(dpToPx(margin), dpToPx(margin), dpToPx(margin), dpToPx(margin));
      view.setLayoutParams(marginParams);
    }
  }

  @Override
  public final void setBottomMargin(int margin) {
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, marginParams.rightMargin, dpToPx(margin));
      view.setLayoutParams(marginParams);
    }
  }

  @Override
  public final void setRightMargin(int margin) {
    if (layoutParams instanceof ViewGroup.MarginLayoutParams) {
      ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) layoutParams;
      marginParams.setMargins(marginParams.leftMargin, marginParams.topMargin, dpToPx(margin), marginParams.bottomMargin);
      view.setLayoutParams(marginParams);
    }
  }

  public final void setWeight() {
    // Always sets weight 1, so the child shares leftover space equally with its weight-1 siblings;
    // nothing happens unless the params are LinearLayout params.
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      LinearLayout.LayoutParams weightParams = (LinearLayout.LayoutParams) layoutParams;
      weightParams.weight = 1;
      view.setLayoutParams(layoutParams);
    }
  }



  /**
   * Sets the child's position within its parent, not the gravity of its content.
   */
  public final void setCenterGravity() {
    if (layoutParams instanceof LinearLayout.LayoutParams) {
      ((LinearLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
    } else if (layoutParams instanceof FrameLayout.LayoutParams) {
      ((FrameLayout.LayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
    } else if (layoutParams instanceof GridLayout.LayoutParams) {
      ((GridLayout.LayoutParams) layoutParams).setGravity(Gravity.CENTER_HORIZONTAL);
    } else if (layoutParams instanceof GravityLayoutParams) {
      ((GravityLayoutParams) layoutParams).gravity = Gravity.CENTER_HORIZONTAL;
    } else {
      // Fall back to setting a "gravity" field on other layout params via reflection
      try {
        // getDeclaredField searches only the params' own class, not its superclasses; when no such
        // field exists, the stack trace is printed and the params stay as they were.
        Field gravityField = layoutParams.getClass().getDeclaredField("gravity");
        gravityField.setAccessible(true);
        gravityField.set(layoutParams, Gravity.CENTER_HORIZONTAL);
      } catch (Exception e) {
        e.printStackTrace();
      }
    }
    view.setLayoutParams(layoutParams);
  }

  public final void disableLongClick() {
    // Clearing the listener also removes the ConsumeLongClickListener that buttons get in the
    // constructor.
    view.setLongClickable(false);
    view.setOnLongClickListener(null);
  }

  public final void enableClick() {
    // Lets any view forward clicks to listener through OwnerClickListener; on a Button this
    // replaces ButtonClickListener, which does the same.
    view.setClickable(true);
    view.setOnClickListener(new OwnerClickListener(this));
  }




  public final void requestFocus() {
    view.requestFocus();
  }

  public final void saveLayoutParams() {
    // Adopts the params the view holds now, replacing any built earlier by setWidth or setHeight.
    // The containers call this right after addView, so the later margin, weight and gravity
    // setters edit params of the real parent type.
    layoutParams = view.getLayoutParams();
  }
}
