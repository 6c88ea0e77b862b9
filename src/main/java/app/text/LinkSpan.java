package app.text;

import android.text.style.ClickableSpan;
import android.view.View;

import kotlin.jvm.functions.Function0;

/** A tappable part of a text that runs onClick. */
public final class LinkSpan extends ClickableSpan {
    private final Function0<?> onClick;

    public LinkSpan(Function0<?> onClick) {
        this.onClick = onClick;
    }

    @Override
    public void onClick(View widget) {
        onClick.invoke();
    }
}
