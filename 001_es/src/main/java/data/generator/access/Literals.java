/*
 * Holds the fixed text the generator shares: names of the scheme, configuration, profile, output
 * and statistics files, the keys looked up in them, CSV column headings and marker strings. Every
 * member is a public static final String, so each value is a compile-time constant read without an
 * instance. Of the code shown, only GaussianAttributeGenerator uses one of these, NULL, both as
 * the value it writes for a missing entry and as the value whose recorded share it looks up.
 */
package data.generator.access;

/**
 * Constants only, with no state and no methods, so no instance is ever needed to read a value.
 */
public class Literals {

/**
 * Scheme file names; the user, item and context schemes differ only in their prefix.
 */
public static final String USER_SCHEME_FILE = "user_scheme.txt";
public static final String ITEM_SCHEME_FILE = "item_scheme.txt";
public static final String CONTEXT_SCHEME_FILE = "context_scheme.txt";
/**
 * The file name begins with item_scheme and ends with Mood, and that text, not the constant's
 * name, is what a lookup by file name has to match.
 */
public static final String MOOD_SCHEME_FILE = "item_schemeMood.txt";
/**
 * Per-attribute scheme keys. Most end in an underscore, unlike type and number_attributes, which
 * stand complete. The value text, including spellings such as posible, is what has to appear in
 * the files, whatever the constant is called.
 */
public static final String TYPE = "type";
public static final String NUMBER_ATTRIBUTES = "number_attributes";
public static final String NAME_ATTRIBUTE = "name_attribute_";
public static final String TYPE_ATTRIBUTE = "type_attribute_";
public static final String GENERATOR_TYPE_ATTRIBUTE = "generator_type_attribute_";
public static final String INPUT_PARAMETER_ATTRIBUTE = "input_parameter_attribute_";
public static final String NUMBER_MAXIMUN_COMPONENT_ATTRIBUTE = "number_maximum_component_attribute_";
public static final String TYPE_COMPONENT_ATTRIBUTE = "type_component_attribute_";
public static final String COMPONENT = "component_";
public static final String NUMBER_POSIBLE_VALUES_ATTRIBUTE = "number_posible_values_attribute_";
public static final String NUMBER_POSIBLE_VALUES_SUBATTRIBUTE = "number_posible_values_subattribute_";
public static final String POSIBLE_VALUE = "posible_value_";
public static final String POSIBLE_VALUE_PERCENTAGE = "posible_value_percentage_";
public static final String MINIMUM_VALUE_ATTRIBUTE = "minimum_value_attribute_";
public static final String MAXIMUM_VALUE_ATTRIBUTE = "maximum_value_attribute_";
public static final String AVERAGE_VALUE_ATTRIBUTE = "average_value_attribute_";
public static final String STANDARD_DEVIATION_VALUE_ATTRIBUTE = "standard_deviation_value_attribute_";
public static final String FIXED_BOUNDARIES_ATTRIBUTE = "fixed_boundaries_";
public static final String UNIQUE_VALUE_ATTRIBUTE = "unique_value_attribute_";

public static final String NAME_SUBATTRIBUTE = "name_subattribute_";
public static final String TYPE_SUBATTRIBUTE = "type_subattribute_";
public static final String NUMBER_MAXIMUM_SUBATTRIBUTE_ATTRIBUTE = "number_maximum_subattribute_attribute_";

/**
 * Import keys: a count plus an entry key ending in an underscore.
 */
public static final String NUMBER_IMPORT = "number_import";
public static final String INPUT_IMPORT = "input_import_";

/**
 * Keys linking attributes to profiles: importance, ranking order, weight and distribution, each
 * ending in an underscore like the other per-attribute keys.
 */
public static final String IMPORTANT_PROFILE_ATTRIBUTE = "important_profile_attribute_";
public static final String RANKING_ORDER_BY_ATTRIBUTE = "ranking_order_by_attribute_";
public static final String IMPORTANT_WEIGHT_ATTRIBUTE = "important_weight_attribute_";
public static final String DISTRIBUTION_ATTRIBUTE = "distribution_attribute_";

/**
 * Keys of the generation configuration file: numbers of users, items, contexts and ratings,
 * per-profile probability and noise percentages, rating variation, noise and the rating range.
 */
public static final String CONFIGURATION_FILE= "generation_config.txt";
public static final String NUMBER_USER= "number_user";
public static final String NUMBER_ITEM = "number_item";
public static final String NUMBER_CONTEXT = "number_context";
public static final String NUMBER_RATING = "number_rating";
public static final String PROBABILITY_PERCENTAGE_PROFILE = "probability_percentage_profile_";
public static final String NOISE_PERCENTAGE_PROFILE = "noise_percentage_profile_";
public static final String RATING_VARIATION = "percentage_rating_variation";
public static final String NOISE_PERCENTAGE = "noise_percentage";
/**
 * The constant is named for a distribution type, but its key text is gaussian_distribution.
 */
public static final String DISTRIBUTION_TYPE = "gaussian_distribution";
public static final String MIN_VALUE_RATING = "minimum_value_rating";
public static final String MAX_VALUE_RATING = "maximum_value_rating";

/**
 * Item profile file and its keys; of these, only name_profile_ ends in an underscore.
 */
public static final String ITEM_PROFILE_FILE= "item_profile.txt";
public static final String NUMBER_PROFILES= "number_profiles";
public static final String RANKING_ORDER_PROFILE= "ranking_order_profile";
public static final String NAME_PROFILE= "name_profile_";
public static final String OVERLAP_MIDPOINT_LEFT_PROFILE= "overlap_midpoint_left_profile";
public static final String OVERLAP_MIDPOINT_RIGHT_PROFILE= "overlap_midpoint_right_profile";

/**
 * The user profile file is CSV, while the item profile above is plain text. POSITIVE and NEGATIVE
 * are the literal markers (+) and (-).
 */
public static final String USER_PROFILE_FILE= "user_profile.csv";
public static final String OTHER = "other";
public static final String POSITIVE= "(+)";
public static final String NEGATIVE= "(-)";
public static final String ID_USER_PROFILE="id_user_profile";

/**
 * Generated CSV outputs, followed by their copies, whose names differ only by the _copy suffix.
 */
public static final String ITEM_FILE = "item.csv";
public static final String USER_FILE = "user.csv";
public static final String CONTEXT_FILE = "context.csv";
public static final String USER_ITEM_CONTEXT_FILE = "user_item_context.csv";

public static final String ITEM_COPY_FILE = "item_copy.csv";
public static final String USER_COPY_FILE = "user_copy.csv";
public static final String CONTEXT_COPY_FILE = "context_copy.csv";
public static final String USER_ITEM_CONTEXT_COPY_FILE = "user_item_context_copy.csv";


/**
 * CSV column headings; String.equals compares them case-sensitively, so userID and userid are
 * different headings.
 */
public static final String USER_ID = "userID";
public static final String ITEM_ID = "itemID";
public static final String CONTEXT_ID = "contextID";
public static final String RATING = "rating";
public static final String TIMESTAMP = "timestamp";
public static final String UNIXTIME = "unixTime";

public static final String RATING_BY_USER_FILE = "ratingByUser.csv";


/**
 * Statistics file names and their keys; those ending in an underscore, such as frequency_ and
 * percent_, are not complete keys on their own.
 */
public static final String ITEM_FILE_STATISTICS = "item_statistics.txt";
public static final String USER_FILE_STATISTICS = "user_statistics.txt";
public static final String CONTEXT_FILE_STATISTICS = "context_statistics.txt";
public static final String USER_ITEM_CONTEXT_STATISTICS = "user_item_context_statistics.txt";

public static final String NUMBER_ID = "number_ID";
public static final String NUMBER_RATINGS = "number_ratings";
/**
 * The constant name spells possible, but the key text keeps posible, the same spelling as
 * NUMBER_POSIBLE_VALUES_ATTRIBUTE.
 */
public static final String NUMBER_POSSIBLE_VALUES = "number_posible_values_";
public static final String FREQUENCY_VALUES_BY_ATTRIBUTE = "frequency_";
public static final String PERCENT_VALUES_BY_ATTRIBUTE = "percent_";

public static final String NUMBER_RATING_BY_USER = "number_ratings_user_";
public static final String PERCENT_RATING_BY_USER = "percent_ratings_user_";
public static final String NUMBER_ITEMS_NOT_REPEATED_BY_USER = "number_items_not_repeated_user_";
public static final String NUMBER_CONTEXTS_NOT_REPEATED_BY_USER = "number_contexts_not_repeated_user_";
public static final String PERCENT_ITEMS_NOT_REPEATED_BY_USER = "percent_items_not_repeated_user_";
public static final String PERCENT_CONTEXTS_NOT_REPEATED_BY_USER = "percent_contexts_not_repeated_user_";
public static final String PERCENT_ITEMS_REPEATED_BY_USER = "percent_items_repeated_user_";
public static final String PERCENT_CONTEXTS_REPEATED_BY_USER = "percent_contexts_repeated_user_";
public static final String AVG = "AVG_";
public static final String VARIANCE = "Variance_";
public static final String NUMBER_USER_ID = "number_user_id";
public static final String NUMBER_ITEM_ID = "number_item_id";
public static final String NUMBER_CONTEXT_ID = "number_context_id";
public static final String SD = "Standard_Deviation_";
public static final String AVG_ITEM_BY_USER = "avg_item_by_user_";
public static final String VARIANCE_ITEM_BY_USER = "variance_item_by_user_";
public static final String SD_ITEM_BY_USER = "sd_item_by_user_";
public static final String AVG_CONTEXT_BY_USER = "avg_context_by_user_";
public static final String VARIANCE_CONTEXT_BY_USER = "variance_context_by_user_";
public static final String SD_CONTEXT_BY_USER = "sd_context_by_user_";
/**
 * Marker for a missing value. GaussianAttributeGenerator writes it when its draw lands in the NULL
 * share and passes it to the statistics lookup to find that share, so changing this text changes
 * both the output and which recorded percentage is found.
 */
public static final String NULL = "NULL";

/**
 * Search endpoint of the public Nominatim geocoding service, listed with the item address, item
 * name and Java class file names.
 */
public static final String OPEN_STREET_MAP_URL="https://nominatim.openstreetmap.org/search";
public static final String ITEM_ADDRESS_FILE="item_address.csv";
public static final String ITEM_NAMES_FILE="item_names.csv";
public static final String JAVA_CLASS_FILE="Item.java";


/**
 * Room keys: a count, four corner prefixes and a label prefix; all but the count end in an
 * underscore.
 */
public static final String NUMBER_ROOM = "number_room";
public static final String CORNER_XY_1 = "room_corner_xy_1_";
public static final String CORNER_XY_2 = "room_corner_xy_2_";
public static final String CORNER_XY_3 = "room_corner_xy_3_";
public static final String CORNER_XY_4 = "room_corner_xy_4_";
public static final String ROOM_LABEL = "room_label_";

}
