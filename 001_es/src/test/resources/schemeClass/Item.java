package null;


public class Item{
/*** Attributes  */

/** Constructor empty */
public Item( ){
}
/** Constructor with parameters */
