/*
 * Widget whose view is a ViewGroup. addChild attaches a widget's view, captures the params the
 * parent assigned, and records the widget in children; components that are not widgets are
 * ignored.
 */
package com.bridetia.ai;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public class ContainerWidget extends BaseWidget {
  List children = new ArrayList();

  public ContainerWidget(Context context) {
    super(context);
  }

  public void addChild(BaseComponent component) {
    if (component instanceof BaseWidget) {
      BaseWidget widget = (BaseWidget) component;
      getContainer().addView(widget.getView());
      widget.saveLayoutParams();
      children.add(widget);
    }
  }

  public ViewGroup getContainer() {
    // Calls super.getView, so subclass getView overrides that call getContainer do not recurse.
    return (ViewGroup) super.getView();
  }

  @Override
  public View getView() {
    return getContainer();
  }
}
