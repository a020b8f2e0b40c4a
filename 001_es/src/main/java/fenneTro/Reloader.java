package fenneTro;

import obveLix.Literals_Info;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Class loader of the item class that Schemes_DataInput compiles from Item.java into
 * Literals_Info.javaFolder. Each Reloader defines the classes of that folder again from their class
 * files (before asking its parent, which may know an older class of the same name), so a class
 * compiled after an earlier load is the one returned.
 */
public class Reloader extends ClassLoader {

	public Reloader() {
		super(Reloader.class.getClassLoader());
	}

	/**
	 * Loads the compiled item class (Literals_Info.classFile, package named by Literals_Info.classFolder)
	 * with a new Reloader.
	 */
	public static Class<?> reloading() throws ClassNotFoundException {
		String className = new File(Literals_Info.classFolder).getName() + "." + new File(Literals_Info.classFile).getName().replace(".class", "");
		return new Reloader().loadClass(className);
	}

	@Override
	protected Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
		synchronized (getClassLoadingLock(name)) {
			Class<?> loaded = findLoadedClass(name);
			if (loaded == null && classFile(name).isFile()) {
				loaded = findClass(name);
			}
			return loaded != null ? loaded : super.loadClass(name, resolve);
		}
	}

	@Override
	protected Class<?> findClass(String name) throws ClassNotFoundException {
		try {
			byte[] bytes = Files.readAllBytes(classFile(name).toPath());
			return defineClass(name, bytes, 0, bytes.length);
		} catch (IOException e) {
			throw new ClassNotFoundException(name, e);
		}
	}

	private static File classFile(String name) {
		return new File(Literals_Info.javaFolder + File.separator + name.replace('.', File.separatorChar) + ".class");
	}
}
