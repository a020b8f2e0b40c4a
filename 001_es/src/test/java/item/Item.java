/*
 * Holds one item's attribute values and, through methods with fixed returns, the settings for
 * generating each attribute: the generator class name as a string, input parameters, uniqueness
 * flags, price bounds and ranking order, the quality values and the food components. Setting
 * methods are named per attribute, and an attribute appears only under the settings it has. Only
 * setPrice validates its argument.
 */
package item;

import java.util.ArrayList;
import data.generator.attribute.util.AttributeBoolean;

public class Item{
/*** Attributes  */
public String country;
public Integer price;
public String quality;
public ArrayList food;
public String name;
public String url;

/** Constructor empty */
public Item( ){
}
/** Constructor with parameters */
public Item(Integer price, String quality, ArrayList food, String name, String url){
// Country is set to Spain whatever the arguments, matching its fixed generator and the input
// parameter returned for it; price is assigned directly, so the 10..60 check of setPrice does not
// apply here.
this.country = "Spain";
this.price = price;
this.quality = quality;
this.food = food;
this.name = name;
this.url = url;
}

/** Getters */
public String getCountry(){
return country;
}
public Integer getPrice(){
return price;
}
public String getQuality(){
return quality;
}
public ArrayList getFood(){
return food;
}
public String getName(){
return name;
}
public String getUrl(){
return url;
}
/** Setters */
public void setCountry(String country){
this.country = country;
}
public void setPrice(Integer price){
// Accepts prices from 10 to 60 inclusive; for 61 it throws with the message "The price should be
// in the range 10 to 60" and keeps the old price.
if (getMinimumValueAttributePrice() <= price && price <= getMaximumValueAttributePrice()) {
this.price = price;
} else {
int min = getMinimumValueAttributePrice();int max = getMaximumValueAttributePrice();throw new IllegalArgumentException("The price should be in the range "+min+" to "+max);
}
}
public void setQuality(String quality){
this.quality = quality;
}
public void setFood(ArrayList food){
this.food = food;
}
public void setName(String name){
this.name = name;
}
public void setUrl(String url){
this.url = url;
}
/** Generators that return the generator how string */
public String getStringGeneratorTypeAttributeCountry() {
return "data.generator.attribute.FixedAttributeGenerator";
}
public String getStringGeneratorTypeAttributePrice() {
return "data.generator.attribute.RandomAttributeGenerator";
}
public String getStringGeneratorTypeAttributeQuality() {
return "data.generator.attribute.RandomAttributeGenerator";
}
public String getStringGeneratorTypeAttributeFood() {
return "data.generator.attribute.BooleanArrayListAttributeGenerator";
}
public String getStringGeneratorTypeAttributeName() {
return "data.generator.attribute.NameURLAttributeGenerator";
}
public String getStringGeneratorTypeAttributeUrl() {
return "data.generator.attribute.NameURLAttributeGenerator";
}
/** Input parameters */
public String getInputParameterAttributeCountry() {
return "Spain";
}
public String getInputParameterAttributeFood() {
return "2";
}
public String getInputParameterAttributeName() {
// Name and url share the same input file and generator class, and both are flagged unique.
return "nameURL.csv";
}
public String getInputParameterAttributeUrl() {
return "nameURL.csv";
}
/** Unique attributes values */
public Boolean getUniqueValueAttributeName() {
return true;
}
public Boolean getUniqueValueAttributeUrl() {
return true;
}
/** Important attributes */
/** Minimum value attribute */
public int getMinimumValueAttributePrice() {
return 10;
}
/** Maximum value attribute */
public int getMaximumValueAttributePrice() {
return 60;
}
/** Ranking order by attribute */
public String getRankingOrderByAttributePrice() {
return "desc";
}
/** Posible value */
public enum Quality{
good, normal, bad
}
public Quality [] getPosibleValueQuality(){
return Quality.values();
}
/** Number posible values */
public int getNumberPosibleValuesAttributeQuality(){
// Returns 3, the number of constants in Quality.
return 3;
}
/** Components */
public ArrayList<AttributeBoolean> getComponentFood(){
// Builds a new list on each call, one component per comma-separated name, each starting false;
// chinese,italian,vegetarian gives three components.
ArrayList<AttributeBoolean> listComponentes = new ArrayList<AttributeBoolean>();
String array[] = new String("chinese,italian,vegetarian").split(",");
for (int j = 0; j < array.length; j++) {
AttributeBoolean component = new AttributeBoolean(array[j], false);
listComponentes.add(component);
}
return listComponentes;
}
/** Number maximum component attribute */
public int getNumberMaximumComponentAttributeFood(){
// Equals the three components that getComponentFood builds.
return 3;
}
}
