package items;

/** An item shown in an item dialog (ItemDialogHelper). */
public class DialogItem {
}
