/*
 * Holds the program's shared constants: folder and file paths under the user's home directory,
 * image resources and the Swing icons built from them, label strings for attribute types,
 * generation types, evaluation options and status messages, and Help_Info entries made of titles
 * and help text. All fields are static, so they are set up together, in source order, when the
 * class is first initialized. Later fields build on earlier ones: the paths on the home folder and
 * the icons on the resource URLs. The class defines no methods, and its only field not declared
 * final is file.
 */
package obveLix;

import interface_main.Menu_Inicial;

import java.awt.Image;
import java.io.File;
import java.net.URL;

import javax.swing.ImageIcon;

/**
 * Everything below runs as one static initializer in textual order, so a field can only use fields
 * declared above it. Literal String constants such as IMG_PATH or the attribute labels are
 * compile-time constants and are inlined into callers. Reading them does not initialize this
 * class, and changing one means recompiling its users. Reading a computed field such as
 * systemDataGenCARSFolder does initialize the class, which also loads every image below. If any
 * initializer throws, the class fails with ExceptionInInitializerError and later uses of it fail
 * as well.
 */
@SuppressWarnings("all")
public class Literals_Info {
	
	// Folder of the program
	public static final String autoDataGenCARS = "AUTO-DataGenCARS";
	/**
	 * Built from the user.home system property when the class is initialized, so it follows the
	 * account running the JVM. With a home of H on a slash-separated system it is H/DataGenCARS.
	 * The workspace list, the attribute and aux folders and the Item paths further down are all
	 * built on it, so it must stay declared before them.
	 */
	public static final String systemDataGenCARSFolder = System.getProperty("user.home") + File.separator + "DataGenCARS";
	
	// File listing the known workspaces, and folders used by the program.
	public static final String systemWorkspacesFile = systemDataGenCARSFolder + File.separator + ".DGC_Workspaces.txt";
	/**
	 * Both folders sit beside the workspace list in the same home folder; with home H they resolve
	 * to H/DataGenCARS/Attribute_files and H/DataGenCARS/AuxFolder. Only the path strings are
	 * built here; this class neither checks nor creates any folder.
	 */
	public static final String systemAttrFilesFolder = systemDataGenCARSFolder + File.separator + "Attribute_files";
	public static final String systemAuxFolder = systemDataGenCARSFolder + File.separator + "AuxFolder";
	
	// file name of the custom data and workspace configuration files
	public static final String customAttributesNameTxt = ".customAttributes.txt";
	/**
	 * Bare file names with no folder part, unlike the absolute paths above. The leading dot makes
	 * them hidden files on Unix-like systems.
	 */
	public static final String workspaceInfoNameTxt = ".workspace_info.txt";
	/**
	 * Has no leading dot, so unlike the two names above it is listed normally on Unix-like
	 * systems.
	 */
	public static final String workflowInfoNameTxt = "workflow_info.txt";
	
	// Absolute path of the current working directory
	public static File file = new File("");
	/**
	 * new File("") has an empty path, and making it absolute resolves it against the user.dir
	 * property, so this holds the directory the JVM was started from. It is computed once during
	 * initialization; assigning a different File to the non-final file field later leaves this
	 * string unchanged.
	 */
	public static final String DIRECTORY_PATH = file.getAbsolutePath();
		
	// Folder name of the images
	public static final String IMG_PATH = "img";
	
	// Paths to the different images in the program.
	public static final URL icon_path_datagencars = Menu_Inicial.class.getResource(IMG_PATH + "/logo-datagencars.jpg");
	/**
	 * getResource with a name that has no leading slash resolves it relative to the package of
	 * Menu_Inicial, so these images must be on the class path under interface_main/img. A missing
	 * file makes getResource return null rather than throw, and the matching icon below is built
	 * from that URL.
	 */
	public static final URL icon_path_help = Menu_Inicial.class.getResource(IMG_PATH + "/help_blue.png");
	public static final URL icon_path_left_arrow = Menu_Inicial.class.getResource(IMG_PATH + "/left_arrow_icon.png");
	public static final URL icon_path_top_arrow = Menu_Inicial.class.getResource(IMG_PATH + "/top_arrow_icon.png");
	public static final URL icon_path_down_arrow = Menu_Inicial.class.getResource(IMG_PATH + "/down_arrow_icon.png");
	public static final URL icon_path_trash = Menu_Inicial.class.getResource(IMG_PATH + "/trash_icon.png");
	public static final URL icon_path_edit = Menu_Inicial.class.getResource(IMG_PATH + "/edit_icon.png");
	public static final URL icon_path_add = Menu_Inicial.class.getResource(IMG_PATH + "/add_icon.png");
	public static final URL icon_path_save = Menu_Inicial.class.getResource(IMG_PATH + "/save_icon.png");
	public static final URL icon_path_deleteAll = Menu_Inicial.class.getResource(IMG_PATH + "/deleteAll_icon.png");
	/**
	 * Each URL is looked up once, at class initialization, and the same URL object is shared by
	 * every reader of these fields.
	 */
	public static final URL icon_path_eye = Menu_Inicial.class.getResource(IMG_PATH + "/eye_icon.png");
	
	// Images of the general buttons
	public static final ImageIcon imageDataGenCARS = new ImageIcon(new ImageIcon(icon_path_datagencars).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	/**
	 * Wraps the logo URL directly, so it keeps the image's own size. imageDataGenCARS above is the
	 * same picture scaled to 35 by 35.
	 */
	public static final ImageIcon imageDataGenCARSBig = new ImageIcon(icon_path_datagencars);
	/**
	 * Each scaled icon loads the image from its URL, asks for a copy scaled to a fixed width and
	 * height, and wraps that copy in a new ImageIcon. Both sizes are given, so the aspect ratio is
	 * not kept. For example, a 100 by 50 image scaled to 30 by 30 shrinks 0.3 times across but
	 * only 0.6 times down, so it comes out stretched vertically.
	 */
	public static final ImageIcon imageIconHelp = new ImageIcon(new ImageIcon(icon_path_help).getImage().getScaledInstance(30, 30, Image.SCALE_DEFAULT));
	
	// Images of the generic buttons used all over the program(arrows, etc)
	public static final ImageIcon imageIconTopArrow = new ImageIcon(new ImageIcon(icon_path_top_arrow).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	/**
	 * Square 35 by 35, like most icons in this group. Each icon is scaled separately from its own
	 * URL, so changing one size affects only that icon.
	 */
	public static final ImageIcon imageIconDownArrow = new ImageIcon(new ImageIcon(icon_path_down_arrow).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	/**
	 * The left arrow is the one icon in this group scaled to 45 by 45 instead of 35 by 35.
	 */
	public static final ImageIcon imageIconLeftArrow = new ImageIcon(new ImageIcon(icon_path_left_arrow).getImage().getScaledInstance(45, 45, Image.SCALE_DEFAULT));
	public static final ImageIcon imageIconTrash = new ImageIcon(new ImageIcon(icon_path_trash).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	public static final ImageIcon imageIconEdit = new ImageIcon(new ImageIcon(icon_path_edit).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	public static final ImageIcon imageIconAdd = new ImageIcon(new ImageIcon(icon_path_add).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	public static final ImageIcon imageIconSave = new ImageIcon(new ImageIcon(icon_path_save).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	public static final ImageIcon imageIconDeleteAll = new ImageIcon(new ImageIcon(icon_path_deleteAll).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	public static final ImageIcon imageIconEye = new ImageIcon(new ImageIcon(icon_path_eye).getImage().getScaledInstance(35, 35, Image.SCALE_DEFAULT));
	
	// Paths of the Item Java class, its source and its scheme.
	public static final String classFolder = systemDataGenCARSFolder+File.separator+"Itemgen"+File.separator+"item";
	/**
	 * The generated source and scheme file sit directly in Itemgen, while the class file sits one
	 * level deeper in its item subfolder. classFolder above spells out the Itemgen segment itself
	 * instead of using javaFolder, so renaming that folder means changing both strings.
	 */
	public static final String javaFolder = systemDataGenCARSFolder+File.separator+"Itemgen";
	public static final String javaFolderFile = javaFolder+File.separator+"Item.java";
	/**
	 * With home H on a slash-separated system this is H/DataGenCARS/Itemgen/item/Item.class, while
	 * the source on the line above is H/DataGenCARS/Itemgen/Item.java.
	 */
	public static final String classFile = classFolder+File.separator+"Item.class";
	public static final String javaFolderScheme = javaFolder+File.separator+"item_scheme.txt";
	
	// Scheme Attributes
	public static final String INTEGER_ATTRIBUTE = "Integer Attribute";
	/**
	 * Each attribute type label is a plain literal, so nothing checks its spelling where callers
	 * compare against it. The titles of the matching attribute help entries further down repeat
	 * the same text as separate literals, so the two only stay equal if edited together.
	 */
	public static final String STRING_ATTRIBUTE = "String Attribute";
	public static final String BOOLEAN_ATTRIBUTE = "Boolean Attribute";
	public static final String DATE_ATTRIBUTE = "Date Attribute";
	public static final String FIXED_ATTRIBUTE = "Fixed Attribute";
	public static final String BOOLEAN_ARRAYLIST_ATTRIBUTE = "Boolean ArrayList Attribute";
	public static final String ADDRESS_ATTRIBUTE = "Address Attribute";
	public static final String NAMEURL_ATTRIBUTE = "NameURL Attribute";
	public static final String ITEM_PROFILE_ATTRIBUTE = "Item Profile";
	/**
	 * Unlike the spaced labels around it, this value is a dotted name. It is kept separate from
	 * ITEM_PROFILE_ATTRIBUTE, whose text "Item Profile" is what the ItemProfile_INFO title
	 * repeats.
	 */
	public static final String ITEM_PROFILE_ATTRIBUTE_SCHEME = "scheme.ItemProfile";
	public static final String USER_PROFILE_ATTRIBUTE = "User Profile";
	public static final String CUSTOM_DATA_ATTRIBUTE = "Custom Data";
	public static final String CUSTOM_DATA_TYPE_ATTRIBUTE = "Custom Data Type Attribute";
	public static final String ITEM_LOCATION_ATTRIBUTE = "ItemLocation Attribute";
	public static final String RANDOM_LINE_ATTRIBUTE = "RandomLine Attribute";
	public static final String FILE_TO_STRINGS_ATTRIBUTES = "File To Strings Attributes";
	
	// Names of the dataset generation types
	public static final String SYNTHETIC_DATASET_GENERATION_SCHEMES = "Synthetic dataset generation from schemes";
	/**
	 * These generation names are the same text as the titles of the generation help entries below;
	 * for example, COMPLETE_RATING and the title of CompleteRatingGen_INFO are both "Complete
	 * rating". The help entries repeat the literals rather than referring to these constants.
	 */
	public static final String SYNTHETIC_DATASET_GENERATION_CSV = "Synthetic dataset generation from CSV";
	public static final String INCREMENTAL_DATASET_GENERATION = "Incremental dataset generation";
	public static final String COMPLETE_RATING = "Complete rating";
	public static final String MODIFICATION_RATING = "Modification rating";
	public static final String MOOD_BASED_SYNTHETIC_GENERATION = "Mood based synthetic generation";
	public static final String REPLACE_UNKNOWN_ITEM_VALUES = "Replace unknown item values";
	public static final String REPLACE_UNKNOWN_CONTEXT_VALUES = "Replace unknown context values";
	public static final String USER_PROFILE_GENERATION = "Generate a dataset's user profile";
	public static final String USER_GENERATION = "User file generation";
	public static final String ITEM_GENERATION = "Item file generation";
	public static final String CONTEXT_GENERATION = "Context file generation";
	
	// Used in the evaluation process
	public static final String FULL_EVALUATION = "Full Evaluation";
	/**
	 * Each evaluation label is followed by its own tooltip constant, so adding an option here
	 * means adding both strings.
	 */
	public static final String FULL_EVALUATION_TOOLTIP = "Evaluates the entire dataset";
	public static final String EXPERIMENT_EVALUATION = "Run Chosen Experiments";
	public static final String EXPERIMENT_EVALUATION_TOOLTIP = "Evaluates the dataset using the experimental settings chosen";
	public static final String DOWNLOAD_EVALUATION = "Download metrics as CSV";
	public static final String DOWNLOAD_EVALUATION_TOOLTIP = "Downloads the metrics obtained during the evaluation using experimental settings";
	
	// Recommenders used in the evaluation
	public static final String GENERIC_USER_BASED_RECOMMENDER = "org.apache.mahout.cf.taste.impl.recommender.GenericUserBasedRecommender";
	/**
	 * Fully qualified class names of Apache Mahout recommenders, held only as strings. A
	 * misspelled or moved class is therefore not caught when this file compiles.
	 */
	public static final String GENERIC_ITEM_BASED_RECOMMENDER = "org.apache.mahout.cf.taste.impl.recommender.GenericItemBasedRecommender";
	public static final String RANDOM_RECOMMENDER = "org.apache.mahout.cf.taste.impl.recommender.RandomRecommender";
	public static final String SVD_RECOMMENDER = "org.apache.mahout.cf.taste.impl.recommender.svd.SVDRecommender";
	/**
	 * Names a factorizer class rather than a recommender, although it sits in the recommender
	 * group.
	 */
	public static final String SVD_FACTORIZER = "org.apache.mahout.cf.taste.impl.recommender.svd.SVDPlusPlusFactorizer";
	/**
	 * A display label rather than a class name, unlike the other values in this group.
	 */
	public static final String CONTEXTUAL_MODELING = "Contextual Modeling-Based Recommender";
	
	// For the different similarities and evaluation strategies
	public static final String PEARSON_CORRELATION_SIMILARITY = "org.apache.mahout.cf.taste.impl.similarity.PearsonCorrelationSimilarity";
	/**
	 * Mahout similarity class names, kept as strings like the recommenders above, so the compiler
	 * does not check them against the class path.
	 */
	public static final String LOG_LIKELIHOOD_SIMILARITY = "org.apache.mahout.cf.taste.impl.similarity.LogLikelihoodSimilarity";
	public static final String TANIMOTO_COEFFICIENT_SIMILARITY = "org.apache.mahout.cf.taste.impl.similarity.TanimotoCoefficientSimilarity";
	public static final String EUCLIDEAN_DISTANCE_SIMILARITY = "org.apache.mahout.cf.taste.impl.similarity.EuclideanDistanceSimilarity";
	public static final String GENERIC_USER_SIMILARITY = "org.apache.mahout.cf.taste.impl.similarity.GenericUserSimilarity";
	/**
	 * Evaluation strategy class names from the net.recommenders.rival strategy package, also plain
	 * strings.
	 */
	public static final String USER_TEST_STRATEGY = "net.recommenders.rival.evaluation.strategy.UserTest";
	public static final String TEST_ITEMS_STRATEGY = "net.recommenders.rival.evaluation.strategy.TestItems";
	public static final String ALL_ITEMS_STRATEGY = "net.recommenders.rival.evaluation.strategy.AllItems";
	public static final String TRAIN_ITEMS_STRATEGY = "net.recommenders.rival.evaluation.strategy.TrainItems";
	
	// Status messages
	public static final String NO_PROBLEMS = "No problems";
	public static final String RUNNING = "Running generation";
	public static final String DOWNLOADING_DATASET = "Downloading dataset";
	public static final String EXPORTING_WEKA = "Exporting to weka file";
	
	// Names of the help menu tabs.
	public static final String GENERAL_INFO = "General information";
	/**
	 * PREVIEW_INFO in this group is a String, while Preview_INFO further down is a Help_Info whose
	 * title has the same text. The two names differ only in letter case.
	 */
	public static final String WORKFLOW_MENU_INFO = "Workflow menu";
	public static final String GENERATION_OPTIONS_INFO = "Generation options";
	public static final String DATA_INPUT_INFO = "Data input";
	public static final String PREVIEW_INFO = "Preview of the workflow";
	public static final String ATTRIBUTES_INFO = "All attributes";
	
	// Help strings to be used to create help tips and help text
	public static final String initial_menu_help ="<html>A workspace is a folder that contains proyects, workflows, saved datasets and custom elements.<br>Click on any recent workspaces or click on \"Add an existing workspace or create a new workspace\"<br>to select a folder and use that folder as a workspace."; 
	
	// Help texts of the different sections
    public static final Help_Info DataGenCARS_INFO = new Help_Info("How to use AUTO-DataGenCARS",
        "AUTO-DATAGENCARS\n\nAUTO-DataGenCARS is a user-oriented tool that can be used to generate synthetic data\n"
    	+ "for the evaluation of Recommender Systems (RS) and\n"
    	+ "Context-Aware Recommender Systems (CARS).\n\n"
    	+ "To generate a dataset in a workflow, you'll need to follow these steps:\n"
    	+ "   1. Create a workflow if it's not created, and choose the type of generations\n"
    	+ "      to perform, in addition of choosing whether or not the dataset will have context.\n"
    	+ "   2. Configure the generation options in the \"Generation options\" tab.\n"
    	+ "   3. Create or select the data to use for the generation in the \"Data input\" tab.\n"
        + "      You can create attributes for the user, item or context schemes, browse for\n"
    	+ "      dataset files in CSV format and create several user profiles.\n"
    	+ "   4. See a summary of the configuration and data introduced in the workflow\n"
    	+ "      in the \"Preview\" tab. Press on run when the necessary data has been introduced.\n"
    	+ "   5. Check different statistics of the dataset generated in the \"Data visualization\" tab.\n"
    	+ "      You can also save the dataset in the workspace, download it or evaluate it.");
    /**
     * Each help entry takes a title and a body built by joining string literals with +. Since
     * every part is a literal, the compiler folds each body into a single constant string. Line
     * breaks come from the embedded \n, with a blank line after the upper-case heading that opens
     * each body.
     */
    public static final Help_Info WorkflowTree_INFO = new Help_Info("Workspace tree",
			"WORKSPACE TREE\n\nTree that shows the project, workflows and dataset in this workspace.\n\n"
    	+ "Left click on any project or workflow of the tree to switch to that specific\n"
    	+ "element, or click on a saved dataset to open the saved datasets' panel to check out it's info.\n\n"
		+ "Right click on any project or workflow to either open them (same action as left clicking them)\n"
    	+ "or delete them from this workspace.");
    public static final Help_Info BottomBar_INFO = new Help_Info("Bottom Bar",
    		"BOTTOM BAR\n\nThe bottom bar of this application shows different about the current status of DataGenCARS.\n\n"
    	+ "We can find both the current project's and current workflow's name.\n"
        + "Problems that occur while using the program may also appear in the status label.\n\n"
    	+ "The button Log opens the log window, to check what is going in in the program,\n"
        + "and check what caused problems, if any.");
    /**
     * The shortcut list is plain text, and nothing in this class ties it to any key binding. A
     * changed binding is therefore not reflected here unless this text is edited too.
     */
    public static final Help_Info Shortcuts_INFO = new Help_Info("Shortcuts",
    		"KEYBOARD SHORTCUTS\n\nAlt+L: Open log window\n"
    	+ "Alt+P: Create new project\n"
    	+ "Alt+O: Create new workflow in this project\n"
    	+ "Alt+C: Open custom data types menu\n"
    	+ "Alt+V: Open saved datasets menu\n"
    	+ "Alt+H: Open help menu\n"
        + "Alt+E: Open evaluation of a dataset menu\n"
        + "Alt+M: Move current workflow to another project\n"
    	+ "Alt+D: Duplicate current workflow\n"
    	+ "1 - 5: Switch betweet the main tabs of the workflow\n"
    	+ "(Workflow menu, Generation options, Data input, Preview, Data visualization)");
    /**
     * Several entries from here on pass a third, one-line string after the body, often a short
     * summary or a prompt to click for more. The entries above pass only a title and a body.
     */
    public static final Help_Info WorkflowMenu_INFO = new Help_Info("Workflow Menu",
    		"WORKFLOW MENU\n\nMain menu of the workflow.\n\n"
    	+ "Here you can change the current workflow's name,\n"
        + "choose if you're going to use context for the data generation,\n"
    	+ "and choose the type(s) of generation you want to use.\n\n"
    	+ "These generation types will be run from top to bottom.\n\n"
    	+ "You can check how will the workflow be executed, and the files it needs to run,\n"
    	+ "with the graph generated when clicking the \"Current Workflow's Graph\" button.",
    	"Main menu of the workflow. Click here for more information.");
    /**
     * Each generation help entry's title repeats the text of the matching generation type constant
     * above. Each body ends by listing the files it needs, on tab-indented lines after "Files
     * needed for this generation:".
     */
    public static final Help_Info SyntheticGenSchemes_INFO = new Help_Info("Synthetic dataset generation from schemes",
    		"SYNTHETIC GENERATION WITH SCHEMES\n\nGenerates a fixed number of ratings.\n"
    	+ "The users, items, contexts and ratings are generated synthetically.\n\n"
    	+ "Files needed for this generation:\n"
    	+ "\tUser, item and context schemes\n"
    	+ "\tUser profile.");
    public static final Help_Info SyntheticGenCSV_INFO = new Help_Info("Synthetic dataset generation from CSV",
        	"SYNTHETIC GENERATION WITH CSV\n\nGenerates a fixed number of ratings.\n"
        + "The users, items, contexts and ratings are generated synthetically.\n\n"
        + "Files needed for this generation:\n"
        + "\tUser, item, context and dataset CSV\n"
        + "\tUser profile.");
    public static final Help_Info IncrementalGen_INFO = new Help_Info("Incremental dataset generation",
            "INCREMENTAL DATASET GENERATION\n\nSupports the incremental extension of an already-existing dataset.\n\n"
        + "Files needed for this generation:\n"
        + "\tUser, item and context schemes\n"
        + "\tUser, item, context and dataset CSV\n"
        + "\tUser profile.");
    public static final Help_Info CompleteRatingGen_INFO = new Help_Info("Complete rating",
            "COMPLETE RATING GENERATION\n\nComplete randomly the NULL values in the input file.\n\n"
	    + "Files needed for this generation:\n"
        + "\tDataset CSV.");
    public static final Help_Info ModificationRatingGen_INFO = new Help_Info("Modification rating",
            "MODIFICATION RATING GENERATION\n\nUpdates the ratings if the number of features\n\n"
        + "of the user_profile change.\n"
        + "Files needed for this generation:\n"
        + "\tItem and contexts schemes\n"
        + "\tUser, item, context and ratings CSV\n"
        + "\tUser profile.");
    public static final Help_Info ReplaceItemValues_INFO = new Help_Info("Replace unknown item values",
            "REPLACE UNKNOWN ITEM VALUES\n\nAllows replace the Null values of the item file.\n\n"
        + "Files needed for this generation:\n"
        + "\tItem scheme\n"
        + "\tItem CSV.");
    public static final Help_Info ReplaceContextValues_INFO = new Help_Info("Replace unknown context values",
            "REPLACE UNKNOWN CONTEXT VALUES\n\nAllows replace the Null values of the context file.\n\n"
        + "Files needed for this generation:\n"
        + "\tContext scheme\n"
        + "\tContext CSV.");
    public static final Help_Info MoodBasedGen_INFO = new Help_Info("Mood based synthetic generation",
            "MOOD BASED SYNTHETIC GENERATION\n\nGenerates a fixed number of ratings by using a new adjustment function, which\r\n"
            + "takes into account the context attribute: \"mood\" and the item context:\r\n"
            + "\"emotion transmitted\". The users, items, contexts and ratings are generated\r\n"
            + "synthetically. By default, it is assumed that all users will vote on all\r\n"
            + "items.\n\n"
            + "Files needed for this generation:\n"
            + "\tItem and contexts schemes\n"
        	+ "\tUser, item and context CSV\n"
        	+ "\tUser profile.");
    public static final Help_Info GenUserProfile_INFO = new Help_Info("Generate a dataset's user profile",
            "USER PROFILE GENERATION\n\nGenerates a file containing N user profiles, N being the number of users.\n\n"
        + "Files needed for this generation:\n"
        + "\tItem, context and dataset CSV.");
    public static final Help_Info GenUserFile_INFO = new Help_Info("User file generation",
            "USER FILE GENERATION\n\nGenerates a user CSV.\n\nFiles needed for this generation:\n"
        + "\tUser scheme.");
    public static final Help_Info GenItemFile_INFO = new Help_Info("Item file generation",
            "ITEM FILE GENERATION\n\nGenerates an item CSV.\n\nFiles needed for this generation:\n"
        + "\tItem scheme.");
    public static final Help_Info GenContextFile_INFO = new Help_Info("Context file generation",
            "CONTEXT FILE GENERATION\n\nGenerates an context CSV.\n\nFiles needed for this generation:\n"
        + "\tContext scheme.");
    /**
     * The third string here is the body's sentence without its heading.
     */
    public static final Help_Info GeneralConfig_INFO = new Help_Info("General configuration",
            "GENERAL CONFIGURATION\n\nChoose the number of different users, items, contexts and ratings to be generated.",
            "Choose the number of different users, items, contexts and ratings to be generated.");
    public static final Help_Info RatingsConfig_INFO = new Help_Info("Ratings configuration",
            "RATINGS CONFIGURATION\n\nDifferent configurations for the ratings generation.\n\n"
        + "The impact of user expectations in future ratings: \r\n"
        + "     Maximum percentaje of variation in the expected rating\r\n"
        + "     and number of recent ratings in the previous history that may have an impact.",
        "Different configurations for the ratings generation. Click here for more information.");
    public static final Help_Info UserProfileConfig_INFO = new Help_Info("User profile configuration",
    		"USER PROFILE CONFIGURATION\n\nChange the percentaje of users to generate with each user profile created, \n"
        + "and the percentaje of noise to generate with each profile.\n\n"
        + "Each line of the table on the right represents an user profile.\n"
        + "If none of the tables can be seen, it's because no user profile has been created,\n"
        + "and may have tobe created later in the workflow.",
        "Change the percentaje of users and noise to be generated for each profile. Click here for more information.");
	/**
	 * Passes only a title and a body, with no third string, unlike the configuration entries just
	 * above.
	 */
	public static final Help_Info UsersItemsContexts_INFO = new Help_Info("Users/Items/Contexts",
			"USERS / ITEMS / CONTEXTS\n\nCreate in this panels the attribute schemes needed for the selected generation.\n"
			+ "Each panel has a list on the left side, which has to be filled in with different attributes\n"
		    + "that are created on the right side of the panel, or being imported by a previously\n"
			+ "created scheme or a java class, the latter case only for attributes of items.");
    public static final Help_Info AttributeWeight_INFO = new Help_Info("Attribute's weight",
            "ATTRIBUTE'S WEIGHT\n\nSelect the attributes that may hold some weight in the user profiles created or to be created.\n"
    		+ "Click on the \"Create User Profile\" to use these marked attributes \n"
    		+ "to create different user profiles, and then edit the profile configurations.\n\n"
    		+ "You can also indicate if the attribute has a ranking order, ascending or descending order.\n"
    		+ "DataGenCARS will give these attributes more/less importance when generating the data.\n\n",
    		"Select attributes to use them in the creation of the user profile. Click here for more information.");
    public static final Help_Info PreexistingFiles_INFO = new Help_Info("Preexisting files",
            "PREEXISTING FILES\n\nBrowse for CSV files created in other generation/workflows of DataGenCARS.\n"
        + "You can also use files from datasets already saved in this workspace.\n\n"
        + "Depending on the generations to be used in this workflow, this might not be needed.",
        "Browse for CSV files already created in other executions. Click here for more information.");
    public static final Help_Info Preview_INFO = new Help_Info("Preview of the workflow",
            "PREVIEW OF THE WORKFLOW\n\nCheck for important information regarding the current workflow.\n\n"
        + "Here you can check the list of processes to be done, information about the schemes to\n"
        + "be generated or the selected CSV in the preexisting files menu.\n\n"
        + "A list of files left to run the program can also be seen, if there's any left.",
        "Check for important information regarding the current workflow. Click here for more information.");
    
    // Attribute help
    public static final Help_Info IntegerAttribute_INFO = new Help_Info("Integer Attribute",
            "INTEGER ATTRIBUTE\n\nGenerates a random integer within a range.",
            "Generates a random integer within a range.");
    /**
     * In this run of attribute entries, through FileToStringAttributes_INFO, each title equals the
     * matching attribute type label above; for example, "String Attribute" equals
     * STRING_ATTRIBUTE. The third string mostly repeats the body's sentence without its heading.
     */
    public static final Help_Info StringAttribute_INFO = new Help_Info("String Attribute",
            "STRING ATTRIBUTE\n\nGenerates a random string from the list.",
            "Generates a random string from the list.");
    public static final Help_Info BooleanAttribute_INFO = new Help_Info("Boolean Attribute",
            "BOOLEAN ATTRIBUTE\n\nGenerates a random value for the boolean.",
            "Generates a random value for the boolean.");
    public static final Help_Info DateAttribute_INFO = new Help_Info("Date Attribute",
            "DATE ATTRIBUTE\n\nAllows generating random dates within a certain range of dates required.",
            "Allows generating random dates within a certain range of dates required.");
    /**
     * The heading inside the body is written FIXED_ATTRIBUTE with an underscore, while the title
     * is the label "Fixed Attribute".
     */
    public static final Help_Info FixedAttribute_INFO = new Help_Info("Fixed Attribute",
            "FIXED_ATTRIBUTE\n\nGenerates an attribute that always contains a fixed value.",
            "Generates an attribute that always contains a fixed value.");
    /**
     * The third string stops after the body's first clause and leaves out its examples and the
     * percentage remark.
     */
    public static final Help_Info BooleanArraylistAttribute_INFO = new Help_Info("Boolean ArrayList Attribute",
            "BOOLEAN ARRAYLIST ATTRIBUTE\n\nGenerates an array of Boolean values representing the presence \r\n"
            + "or absence of a certain feature or Component (e.g., it fills with true/false the opening\r\n"
            + "days of a business {Monday, Tuesday, Wednesday, Thursday, Friday, Saturday,\r\n"
            + "Sunday{ or the types of foods served in a restaurant {Italian, Mexican, etc.}, based \r\n"
            + "on the average percentage of true values desired)",
            "Generates an array of Boolean values representing the presence or absence of a certain feature or Component");
    public static final Help_Info AddressAttribute_INFO = new Help_Info("Address Attribute",
            "ADDRESS ATTRIBUTE\n\nGenerates consistent values for typical attributes representing an address\n"
        + "(street, number, ZIP code, latitude and longitude).",
        "Generates consistent values for typical attributes representing an address");
    public static final Help_Info NameURLAttribute_INFO = new Help_Info("NameURL Attribute",
            "NAME URL ATTRIBUTE\n\nGenerates a URL representing a website providing information about each item on the list.",
            "Generates a URL representing a website providing information about each item on the list.");
    public static final Help_Info RandomLineAttribute_INFO = new Help_Info("RandomLine Attribute",
            "RANDOM LINE ATTRIBUTE\n\nA generator of attribute values by collecting these values from an\r\n"
            + "input file provided",
            "A generator of attribute values by collecting these values from an input file provided");
    /**
     * The title matches ITEM_PROFILE_ATTRIBUTE, not the dotted ITEM_PROFILE_ATTRIBUTE_SCHEME.
     */
    public static final Help_Info ItemProfile_INFO = new Help_Info("Item Profile",
            "ITEM PROFILE ATTRIBUTE\n\nAttribute that references an item profile to guarantee the consistency among attribute values\n"
            + "(e.g., excellent hotels cannot have low quality), as well as additional constraints \n"
            + "(e.g., the specification of unique values during the generation of attribute values).",
            "Attribute to guarantee the consistency among attribute values as well as additional constraints. Click here for more information.");
    /**
     * The rule that weights must add up to 1 is only text here; this class does not check any
     * weights.
     */
    public static final Help_Info UserProfile_INFO = new Help_Info("User Profile",
            "USER PROFILE ATTRIBUTE\n\nAttribute that defines user profiles using other attributes (from the item and context schemes)\n"
            + "that have important weight.\n"
            + "You can define each attribute's weight for each profile, however all weights must equal 1.",
            "You can define each attribute's weight for each profile, however all weights must equal 1.");
    public static final Help_Info CustomDataAttribute_INFO = new Help_Info("Custom Data",
            "CUSTOM DATA ATTRIBUTE\n\nAttribute previously saved in this workspace.\n"
            + "You can either create one in the custom data attributes menu,\n"
            + "or save one while creating schemes by clicking the floppy disk icon.",
            "Attribute previously saved in this workspace.");
    public static final Help_Info FileToStringAttributes_INFO = new Help_Info("File To Strings Attributes",
            "FILE TO STRING ATTRIBUTES\n\nGenerates as many String Attributes as headers are in the browsed CSV.",
            "Generates as many String Attributes as headers are in the browsed CSV.");
    
    public static final Help_Info Saved_Datasets_INFO = new Help_Info("Saved Datasets",
            "",
            "");
    /**
     * The body describes two search directions. Filled street, number and zip code lead to a
     * search for latitude and longitude, while a place of interest with coordinates leads to a
     * search for the other three fields. This class only stores that text.
     */
    public static final Help_Info OpenStreetMap_Address_INFO = new Help_Info("OpenStreetMap Address",
            "OPENSTREETMAP ADDRESS\n\nFill the data as needed, and add that address to the address attribute.\n"
            + "You can press the button \"Search\" to use OpenStreetMap and fill some blanks.\n\n"
            + "If the street, number and zip code have been filled,\n"
            + "OpenStreetMap will search for the latitude and longitude;\n"
            + "and if the place of interest, latitude and longitude have been filled,\n"
            + "it'll search for the other 3 elements.",
            "You can press the button \"Search\" to use OpenStreetMap and fill some blanks.");
    /**
     * The body lists recommenders, then similarities, then evaluation strategies, in blocks
     * separated by blank lines, with a reference line after each recommender and similarity. It is
     * plain text and is not built from the class-name constants above, so it does not change when
     * they do.
     */
    public static final Help_Info Evaluation_INFO = new Help_Info("Dataset Evaluation",
            "EVALUATION\n\n"
            + "Recommenders\n"
            + "Generic User-Based Recommender:\n"
            + "A simple Recommender which uses a given DataModel and UserNeighborhood\n"
            + "to produce recommendations.\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/recommender/GenericUserBasedRecommender.html\n\n"
            + "Generic Item-Based Recommender:\n"
            + "A simple Recommender which uses a given DataModel and ItemSimilarity\n"
            + "to produce recommendations.\n"
            + "This class represents Taste's support for item-based recommenders.\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/recommender/GenericItemBasedRecommender.html\n\n"
            + "SVD(Singular Value Decomposition) Recommender:\n"
            + "A Recommender that uses matrix factorization(a projection of users and items onto a feature space).\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/recommender/svd/SVDRecommender.html\n\n"
            + "Random Recommender:\n"
            + "Produces random recommendations and preference estimates.\n"
            + "This is likely only useful as a novelty and for benchmarking.\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/recommender/RandomRecommender.html\n\n"
            + "Contextual Modeling-Based Recommender:\n"
            + "Recommender that exploits contexts by using the Naive Bayes classifier implemented by Weka.\n"
            + "https://weka.sourceforge.io/doc.dev/weka/classifiers/bayes/NaiveBayes.html\n\n"
            + "\n"
            + "\n"
            + "Similarities\n"
            + "Pearson Correlation Similarity: An implementation of the Pearson correlation.\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/similarity/PearsonCorrelationSimilarity.html\n\n"
            + "Log Likelihood Similarity\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/similarity/LogLikelihoodSimilarity.html\n\n"
            + "Tanimoto Coefficient Similarity: An implementation of a \"similarity\" based on the Tanimoto coefficient, or extended Jaccard coefficient.\n"
            + "https://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/similarity/TanimotoCoefficientSimilarity.html\n\n"
            + "Euclidean Distance Similarity: An implementation of a \"similarity\" based on the Euclidean \"distance\" between two users X and Y.\n"
            + "http://mahout.apache.org/docs/0.13.0/api/docs/mahout-mr/org/apache/mahout/cf/taste/impl/similarity/EuclideanDistanceSimilarity.html\n\n"
            + "\n"
            + "\n"
            + "Evaluation strategies\n"
            + "User Test: An evaluation strategy where only the items in the user's test are used as candidates.\n"
            + "Test Items: An evaluation strategy where only the test items are used as candidates.\n"
            + "All Items: An evaluation strategy where all the items are used as candidates.\n"
            + "Train Items: An evaluation strategy where only the items in training are used as candidates.",
            "Click here to check information about the recommenders.");
	
}
