package item;


public class Item{
/*** Attributes  */
public Integer price;
public String city;

/** Constructor empty */
public Item( ){
}
/** Constructor with parameters */
public Item(Integer price, String city){
this.price = price;
this.city = city;
}

/** Getters */
public Integer getPrice(){
return price;
}
public String getCity(){
return city;
}
/** Setters */
public void setPrice(Integer price){
if (getMinimumValueAttributePrice() <= price && price <= getMaximumValueAttributePrice()) {
this.price = price;
} else {
int min = getMinimumValueAttributePrice();int max = getMaximumValueAttributePrice();throw new IllegalArgumentException("The price should be in the range "+min+" to "+max);
}
}
public void setCity(String city){
this.city = city;
}
/** Generators that return the generator how string */
public String getStringGeneratorTypeAttributePrice() {
return "data.generator.attribute.RandomAttributeGenerator";
}
public String getStringGeneratorTypeAttributeCity() {
return "data.generator.attribute.RandomAttributeGenerator";
}
/** Input parameters */
/** Unique attributes values */
/** Important attributes */
/** Minimum value attribute */
public int getMinimumValueAttributePrice() {
return 1;
}
/** Maximum value attribute */
public int getMaximumValueAttributePrice() {
return 9;
}
/** Ranking order by attribute */
/** Posible value */
public enum City{
Zaragoza, Huesca
}
public City [] getPosibleValueCity(){
return City.values();
}
/** Number posible values */
public int getNumberPosibleValuesAttributeCity(){
return 2;
}
/** Components */
/** Number maximum component attribute */
}
