/*
 * Handles SDK commands for a text view in one of two modes fixed at construction. In mode 0 the
 * view is a container: a command it accepts builds an editable text view, a plain text view or a
 * button from the command's JSON and records it in the container's view maps. Editable views are
 * also laid out, styled and given ten listeners under TextView.* command names. Any other mode
 * treats the view as an editable text view and applies a font_style command to it, so an instance
 * in that mode is itself one of those ten listeners.
 */
package app.widget;

import android.graphics.Typeface;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.iab.omid.library.adcolony.adsession.FriendlyObstructionPurpose;

import java.util.HashMap;

public final class ViewCommand implements CommandHandler {
    /**
     * Must be an AdContainer when kind is 0 and an EditableTextView otherwise, because apply casts
     * it without checking and a wrong type throws ClassCastException.
     */
    public final View view;

    /**
     * The kind argument picks the mode for the life of the instance; the editable setup below
     * builds one with kind 1 to serve font style commands.
     */
    public ViewCommand(View view, int i) {
        this.kind = i;
        this.view = view;
    }
    // 0: create a text view or button in a container, otherwise: set the font style of an editable text view
    public final int kind;

    @Override
    public final void apply(Command command) {
        switch (kind) {
            case 0: {
                AdContainer parent = (AdContainer) view;
                // Commands the container does not accept are ignored, so nothing is created,
                // stored or registered.
                if (parent.handles(command)) {
                    JsonData params = command.data;
                    int viewId = params.getInt("id");
                    TextView view;

                    // The editable flag is checked first, so a command with both editable and
                    // button set yields an editable view.
                    if (params.getBoolean("editable")) {
                        EditableTextView editable = new EditableTextView(parent.context);
                        view = editable;
                        editable.id = viewId;
                        editable.container = parent;
                        JsonData data = command.data;
                        // All layout and style values are copied onto the view's fields first,
                        // since the layout params and styling steps below read these fields rather
                        // than the JSON.
                        editable.adSessionId = data.getString("ad_session_id");
                        editable.x = data.getInt("x");
                        editable.y = data.getInt("y");
                        editable.width = data.getInt("width");
                        editable.height = data.getInt("height");
                        editable.fontFamily = data.getInt("font_family");
                        editable.fontStyle = data.getInt("font_style");
                        editable.fontSize = data.getInt("font_size");
                        editable.backgroundColor = data.getString("background_color");
                        editable.fontColor = data.getString("font_color");
                        editable.text = data.getString("text");
                        editable.alignX = data.getInt("align_x");
                        editable.alignY = data.getInt("align_y");
                        // The view is attached invisible and nothing in this method makes it
                        // visible.
                        view.setVisibility(View.INVISIBLE);
                        // Width and height become a fixed size, and the margins with gravity 0
                        // place the view from the container's top-left corner: x = 40, y = 100
                        // puts its left edge 40 and its top edge 100 pixels in.
                        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(editable.width, editable.height);
                        layoutParams.setMargins(editable.x, editable.y, 0, 0);
                        layoutParams.gravity = 0;
                        parent.addView(view, layoutParams);

                        // The family must be set before the style, because each style call below
                        // reuses getTypeface(); a family outside 0 to 3 keeps the view's current
                        // typeface.
                        switch (editable.fontFamily) {
                            case 0:
                                view.setTypeface(Typeface.DEFAULT);
                                break;
                            case 1:
                                view.setTypeface(Typeface.SERIF);
                                break;
                            case 2:
                                view.setTypeface(Typeface.SANS_SERIF);
                                break;
                            case 3:
                                view.setTypeface(Typeface.MONOSPACE);
                        }
                        // Family 3 followed by style 3 gives bold italic monospace; a style
                        // outside 0 to 3 changes nothing.
                        switch (editable.fontStyle) {
                            case 0:
                                view.setTypeface(view.getTypeface(), Typeface.NORMAL);
                                break;
                            case 1:
                                view.setTypeface(view.getTypeface(), Typeface.BOLD);
                                break;
                            case 2:
                                view.setTypeface(view.getTypeface(), Typeface.ITALIC);
                                break;
                            case 3:
                                view.setTypeface(view.getTypeface(), Typeface.BOLD_ITALIC);
                        }

                        view.setText(editable.text);
                        view.setTextSize(editable.fontSize);
                        // Horizontal and vertical gravity come separately from the two alignment
                        // codes and are merged with bitwise OR.
                        view.setGravity(EditableTextView.alignmentGravity(true, editable.alignX)
                                | EditableTextView.alignmentGravity(false, editable.alignY));
                        // An empty color string skips the call and keeps the view's own
                        // background; font color below follows the same rule.
                        if (!editable.backgroundColor.equals("")) {
                            view.setBackgroundColor(Util.parseColor(editable.backgroundColor));
                        }
                        if (!editable.fontColor.equals("")) {
                            view.setTextColor(Util.parseColor(editable.fontColor));
                        }

                        // Each listener is registered under its command name with SdkState and
                        // also kept in the container's handlers list.
                        SetVisibleHandler visibleHandler = new SetVisibleHandler(view, 1);
                        SdkState.addListener("TextView.set_visible", visibleHandler);
                        parent.handlers.add(visibleHandler);
                        SetBoundsHandler boundsHandler = new SetBoundsHandler(view, 1);
                        SdkState.addListener("TextView.set_bounds", boundsHandler);
                        parent.handlers.add(boundsHandler);
                        SetFontColorHandler fontColorHandler = new SetFontColorHandler(editable);
                        SdkState.addListener("TextView.set_font_color", fontColorHandler);
                        parent.handlers.add(fontColorHandler);
                        SetBackgroundColorHandler backgroundColorHandler = new SetBackgroundColorHandler(editable);
                        SdkState.addListener("TextView.set_background_color", backgroundColorHandler);
                        parent.handlers.add(backgroundColorHandler);
                        SetTypefaceHandler typefaceHandler = new SetTypefaceHandler(view, 1);
                        SdkState.addListener("TextView.set_typeface", typefaceHandler);
                        parent.handlers.add(typefaceHandler);
                        SetFontSizeHandler fontSizeHandler = new SetFontSizeHandler(view, 1);
                        SdkState.addListener("TextView.set_font_size", fontSizeHandler);
                        parent.handlers.add(fontSizeHandler);
                        ViewCommand fontStyleHandler = new ViewCommand(view, 1);
                        SdkState.addListener("TextView.set_font_style", fontStyleHandler);
                        parent.handlers.add(fontStyleHandler);
                        GetTextHandler getTextHandler = new GetTextHandler(view, 1);
                        SdkState.addListener("TextView.get_text", getTextHandler);
                        parent.handlers.add(getTextHandler);
                        SetTextHandler setTextHandler = new SetTextHandler(view, 1);
                        SdkState.addListener("TextView.set_text", setTextHandler);
                        parent.handlers.add(setTextHandler);
                        AlignHandler alignHandler = new AlignHandler(view, 1);
                        SdkState.addListener("TextView.align", alignHandler);
                        parent.handlers.add(alignHandler);

                        // Names are appended in the same order as the handlers above, so within
                        // this batch the two lists line up entry for entry.
                        parent.handlerNames.add("TextView.set_visible");
                        parent.handlerNames.add("TextView.set_bounds");
                        parent.handlerNames.add("TextView.set_font_color");
                        parent.handlerNames.add("TextView.set_background_color");
                        parent.handlerNames.add("TextView.set_typeface");
                        parent.handlerNames.add("TextView.set_font_size");
                        parent.handlerNames.add("TextView.set_font_style");
                        parent.handlerNames.add("TextView.get_text");
                        parent.handlerNames.add("TextView.set_text");
                        parent.handlerNames.add("TextView.align");
                        ((HashMap) parent.editableViews).put(viewId, view);
                        // Editable views are kept in both editableViews and views under their id,
                        // with editableFlags marking them true.
                        parent.views.put(viewId, view);
                        parent.editableFlags.put(viewId, Boolean.TRUE);

                    } else if (!params.getBoolean("button")) {
                        // Neither editable nor button: the holder is built with only the context,
                        // and id, command and container are assigned before setup() runs.
                        SeriesHolder holder = new SeriesHolder(parent.context);
                        view = holder;
                        holder.id = viewId;
                        holder.command = command;
                        holder.container = parent;
                        holder.setup();
                        ((HashMap) parent.textViews).put(viewId, view);
                        // Non-editable views go into textViews and views, flagged false in
                        // editableFlags, and get none of the ten listeners.
                        parent.views.put(viewId, view);
                        parent.editableFlags.put(viewId, Boolean.FALSE);

                    } else {
                        // Same as the plain branch except the holder is built with the platform's
                        // default button style.
                        SeriesHolder holder = new SeriesHolder(parent.context, null, android.R.style.Widget_DeviceDefault_Button);
                        view = holder;
                        holder.id = viewId;
                        holder.command = command;
                        holder.container = parent;
                        holder.setup();
                        ((HashMap) parent.textViews).put(viewId, view);
                        parent.views.put(viewId, view);
                        parent.editableFlags.put(viewId, Boolean.FALSE);
                    }

                    // Every view created here, whatever its branch, is passed to addObstruction
                    // with purpose OTHER.
                    parent.addObstruction(view, FriendlyObstructionPurpose.OTHER);
                }
                break;
            }
            default: {
                // This branch serves TextView.set_font_style for one editable view, and only if
                // that view accepts the command.
                EditableTextView editable = (EditableTextView) view;
                if (editable.handles(command)) {

                    EditableTextView temp = editable;
                    final int fontstyle = command.data.getInt("font_style");
                    // The new style is stored in fontStyle even outside 0 to 3, where the typeface
                    // is then left unchanged; style 0 sets normal on the current family.
                    switch (temp.fontStyle = fontstyle) {
                        case 0:
                            temp.setTypeface(temp.getTypeface(), 0);
                            break;
                        case 1:
                            temp.setTypeface(temp.getTypeface(), Typeface.BOLD);
                            break;
                        case 2:
                            temp.setTypeface(temp.getTypeface(), Typeface.ITALIC);
                            break;
                        case 3:
                            temp.setTypeface(temp.getTypeface(), Typeface.BOLD_ITALIC);
                    }
                }
            }
        }
    }


}
