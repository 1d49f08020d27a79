// Fabric Loader stub: a Java agent that weaves the mods with the real Mixin library and starts them.
package net.fabricmc.loader.impl;

import com.google.gson.*;
import java.io.*;
import java.lang.instrument.*;
import java.net.URL;
import java.util.*;
import org.objectweb.asm.tree.ClassNode;
import org.spongepowered.asm.launch.platform.container.*;
import org.spongepowered.asm.mixin.*;
import org.spongepowered.asm.mixin.transformer.*;
import org.spongepowered.asm.service.*;

public class MixinAgent extends MixinServiceAbstract implements IClassProvider, IClassBytecodeProvider, IGlobalPropertyService {
	/**
	 * Fabric Loader weaves mixins inside its own class loader; here a Java agent transforms
	 * classes as the JVM loads them and runs all main entrypoints in premain, before the program's
	 * main.
	 */
	public static void premain(String args, Instrumentation inst) throws Exception {
		org.spongepowered.asm.launch.MixinBootstrap.init();
		for (var config : mods("mixins"))
			Mixins.addConfiguration(config.getAsString());
		var mixins = ((MixinAgent) MixinService.getService()).getInternal(IMixinTransformerFactory.class).createTransformer();
		inst.addTransformer(new ClassFileTransformer() {
			public byte[] transform(ClassLoader loader, String name, Class<?> c, java.security.ProtectionDomain d, byte[] b) {
				if (loader == null || name == null || name.matches("(java|jdk|sun|com/(sun|google)|org/(spongepowered|objectweb|junit)|net/fabricmc/loader/impl)/.*"))
					return null;
				try {
					var dotted = name.replace('/', '.');
					return mixins.transformClassBytes(dotted, dotted, b);
				} catch (Throwable e) {
					e.printStackTrace();  // crash, or it loads unwoven
					Runtime.getRuntime().halt(1);
					return null;
				}
			}
		});
		for (var mod : net.fabricmc.loader.api.FabricLoader.getInstance().getEntrypoints("main", net.fabricmc.api.ModInitializer.class))
			mod.onInitialize();
	}

	/** The arrays at this path in all fabric.mod.json. */
	public static JsonArray mods(String... path) throws IOException {
		var all = new JsonArray();
		for (URL url : Collections.list(ClassLoader.getSystemResources("fabric.mod.json")))
			try (var in = new InputStreamReader(url.openStream())) {
				var e = new JsonParser().parse(in);
				for (var key : path)
					e = e instanceof JsonObject o ? o.get(key) : null;
				if (e != null)
					all.addAll(e.getAsJsonArray());
			}
		return all;
	}

	public MixinEnvironment.Phase getInitialPhase() { return MixinEnvironment.Phase.DEFAULT; }
	public String getName() { return "Fabric"; }
	public boolean isValid() { return true; }
	public IClassProvider getClassProvider() { return this; }
	public IClassBytecodeProvider getBytecodeProvider() { return this; }
	public ITransformerProvider getTransformerProvider() { return null; }
	public IClassTracker getClassTracker() { return null; }
	public IMixinAuditTrail getAuditTrail() { return null; }
	public Collection<String> getPlatformAgents() { return List.of(); }
	public IContainerHandle getPrimaryContainer() { return new ContainerHandleVirtual(getName()); }
	public InputStream getResourceAsStream(String n) { return ClassLoader.getSystemResourceAsStream(n); }
	public URL[] getClassPath() { return new URL[0]; }
	public Class<?> findClass(String n) throws ClassNotFoundException { return findClass(n, true); }
	public Class<?> findClass(String n, boolean init) throws ClassNotFoundException { return Class.forName(n, init, ClassLoader.getSystemClassLoader()); }
	public Class<?> findAgentClass(String n, boolean init) throws ClassNotFoundException { return findClass(n, init); }
	public ClassNode getClassNode(String n) throws IOException { return getClassNode(n, true, 0); }
	public ClassNode getClassNode(String n, boolean t) throws IOException { return getClassNode(n, t, 0); }
	public ClassNode getClassNode(String n, boolean t, int flags) throws IOException {
		var node = new ClassNode();
		new org.objectweb.asm.ClassReader(n).accept(node, flags);
		return node;
	}

	static final Map<IPropertyKey, Object> map = new HashMap<>();
	record Key(String n) implements IPropertyKey {}
	public IPropertyKey resolveKey(String n) { return new Key(n); }
	public <T> T getProperty(IPropertyKey k) { return (T) map.get(k); }
	public void setProperty(IPropertyKey k, Object v) { map.put(k, v); }
	public <T> T getProperty(IPropertyKey k, T v) { return (T) map.getOrDefault(k, v); }
	public String getPropertyString(IPropertyKey k, String v) { return Objects.toString(map.get(k), v); }
}
