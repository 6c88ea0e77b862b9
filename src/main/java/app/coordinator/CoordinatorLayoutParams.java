/*
 * Holds a child's settings for a CoordinatorLayout: the superclass sizes and margins plus anchor,
 * gravity, keyline, inset-edge and dodge values, a behavior, and two flags read by
 * isBlockingInteraction. The attribute constructor reads these from XML. When a behavior class
 * name is given, it resolves the name to a full class name, finds the class's two-argument
 * constructor through a per-thread cache and creates the behavior. The behavior is told about its
 * params only after the typed array is recycled. The other constructors copy only the superclass
 * sizes and margins and start every extra field at its default.
 */
package app.coordinator;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Rect;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.lang.reflect.Constructor;
import java.util.HashMap;
import java.util.Map;

import styleable.CoordinatorStyleables;
import textutil.StringConcat;

public final class CoordinatorLayoutParams extends ViewGroup.MarginLayoutParams {
    public int anchorGravity;
    public int anchorId;
    public View anchorView;
    public int dodgeInsetEdges;
    public boolean didAcceptNestedScroll;
    public boolean didBlockInteraction;
    public final Rect insetRect;
    public int insetEdge;
    public int keyline;
    public int offsetX;
    public int offsetY;
    public LayoutBehavior behavior;
    public boolean behaviorResolved = false;
    public int gravity = 0;
    public View anchorDirectChild;

    public CoordinatorLayoutParams() {
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height; keyline and
        // anchorId start at -1 and the other int fields at 0, the same defaults every constructor
        // uses.
        super(-2, -2);
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    /**
     * Picks a flag by type: 0 gives didBlockInteraction, 1 gives didAcceptNestedScroll, and any
     * other value gives false.
     */
    public final boolean isBlockingInteraction(int i) {
        if (i == 0) {
            return this.didBlockInteraction;
        }
        if (i != 1) {
            return false;
        }
        return this.didAcceptNestedScroll;
    }

    public CoordinatorLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
        // The indexes passed to the getters below are positions within
        // CoordinatorStyleables.layoutAttrs, so reordering that array changes which field each
        // value lands in; a missing attribute falls back to the field's usual default.
        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, CoordinatorStyleables.layoutAttrs);
        this.gravity = typedArray.getInteger(0, 0);
        this.anchorId = typedArray.getResourceId(1, -1);
        this.anchorGravity = typedArray.getInteger(2, 0);
        this.keyline = typedArray.getInteger(6, -1);
        this.insetEdge = typedArray.getInt(5, 0);
        this.dodgeInsetEdges = typedArray.getInt(4, 0);
        // behaviorResolved records only whether the attribute is present: an empty value still
        // sets it to true and leaves behavior null.
        boolean hasBehavior = typedArray.hasValue(3);
        this.behaviorResolved = hasBehavior;
        if (hasBehavior) {
            String name = typedArray.getString(3);
            String widgetPackage = CoordinatorLayout.W;
            LayoutBehavior parsedBehavior;
            if (TextUtils.isEmpty(name)) {
                parsedBehavior = null;
            } else {
                // Relative names resolve against the app package, bare names against the widget package
                if (name.startsWith(".")) {
                    // With app package a.b, ".Foo" becomes "a.b.Foo", while a dotted name such as
                    // "x.Foo" is kept as written.
                    name = context.getPackageName() + name;
                } else if (name.indexOf('.') < 0) {
                    // A bare name like "Foo" gets the widgetPackage prefix only when that value is
                    // non-empty; otherwise it is used unchanged.
                    if (!TextUtils.isEmpty(widgetPackage)) {
                        name = widgetPackage + "." + name;
                    }
                }
                try {
                    // Constructors are cached per thread in a map keyed by the full class name, so
                    // inflating the same behavior again skips the class lookup; each thread's map
                    // is created on its first use.
                    ThreadLocal constructorCache = CoordinatorLayout.b0;
                    Map constructors = (Map) constructorCache.get();
                    if (constructors == null) {
                        constructors = new HashMap<>();
                        constructorCache.set(constructors);
                    }
                    Constructor constructor = (Constructor) constructors.get(name);
                    if (constructor == null) {
                        // forName does not initialize the class and uses the context's class
                        // loader; the constructor must match the parameter types in
                        // CoordinatorLayout.a0, and it is invoked with the context and attribute
                        // set.
                        constructor = Class.forName(name, false, context.getClassLoader())
                                .getConstructor(CoordinatorLayout.a0);
                        constructor.setAccessible(true);
                        constructors.put(name, constructor);
                    }
                    parsedBehavior = (LayoutBehavior) constructor.newInstance(context, attributeSet);
                } catch (Exception e) {
                    throw new RuntimeException(StringConcat.concat("Could not inflate Behavior subclass ", name), e);
                }
            }
            this.behavior = parsedBehavior;
        }
        typedArray.recycle();
        // The callback runs only when a behavior was created, so an absent or empty attribute
        // skips it.
        LayoutBehavior attachedBehavior = this.behavior;
        if (attachedBehavior != null) {
            attachedBehavior.onAttachedToLayoutParams(this);
        }
    }

    public CoordinatorLayoutParams(CoordinatorLayoutParams coordinatorLayoutParams) {
        // Only sizes and margins come from the source; anchor, behavior, gravity and the other
        // fields take their defaults instead of the source's values.
        super((ViewGroup.MarginLayoutParams) coordinatorLayoutParams);
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }

    public CoordinatorLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
        this.anchorGravity = 0;
        this.keyline = -1;
        this.anchorId = -1;
        this.insetEdge = 0;
        this.dodgeInsetEdges = 0;
        this.insetRect = new Rect();
    }
}
