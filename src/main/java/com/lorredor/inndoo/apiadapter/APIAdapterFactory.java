/*
 * Keeps a per-thread Context and one adapter shared by all threads, and builds manager objects
 * through reflection. setOptions must run on a thread before its Base methods, because they read
 * that thread's Context. point, mall, tag and msg form the implementation class name from the
 * config's contentProviderCode plus a fixed suffix. Each manager receives the context and the
 * adapter current at build time through a public (Context, IAPIAdapter) constructor. removeContext
 * clears the thread's value so a pooled thread does not carry an earlier config.
 */
package com.lorredor.inndoo.apiadapter;

import com.lorredor.inndoo.apiadapter.impl.IAPIAdapterImpl;
import com.lorredor.inndoo.apiadapter.impl.IAPIAdapterProxy;
import com.lorredor.inndoo.apiadapter.manager.mall.Mall;
import com.lorredor.inndoo.apiadapter.manager.message.Msg;
import com.lorredor.inndoo.apiadapter.manager.point.Point;
import com.lorredor.inndoo.apiadapter.manager.tag.Tag;
import com.lorredor.inndoo.apiadapter.manager.test.Test;
import com.lorredor.inndoo.apiadapter.model.AdapterApiRequestLog;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.util.function.Consumer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class APIAdapterFactory {

	private static final Logger log = LoggerFactory.getLogger(APIAdapterFactory.class);

	/**
	 * Each thread sees only the Context it set itself; the value is null until setOptions runs on
	 * that thread.
	 */
	private static ThreadLocal<Context> contexts = new ThreadLocal<>();

	/**
	 * This is shared by all threads. It is set lazily by setOptions, and setIAPIAdapter replaces
	 * it at any time; both lock the class, so the lazy default never overwrites a logging proxy.
	 */
	private static volatile IAPIAdapter iApiAdapter;


	/**
	 * 设置IAPIAdapter对象，接入请求日志记录功能
	 * @param afterConsumer
	 */
	public static synchronized void setIAPIAdapter(Consumer<AdapterApiRequestLog> afterConsumer) {
		// Replaces the adapter for all threads; managers built earlier keep the instance they were
		// given.
		APIAdapterFactory.iApiAdapter = new IAPIAdapterProxy(new IAPIAdapterImpl(), afterConsumer);
	}

	/**
	 * Returns null if this thread never called setOptions or has called removeContext since.
	 */
	public static Context currentContext() {
		return contexts.get();
	}

	public static void removeContext(){
		contexts.remove();
	}


	/**
	 * Each call replaces this thread's context; the default adapter is created only when none
	 * exists yet.
	 */
	public static synchronized void setOptions(Config options) {
		contexts.set(new Context(options));
		if (null == iApiAdapter) {
			iApiAdapter = new IAPIAdapterProxy(new IAPIAdapterImpl());
		}
	}

	/**
	 * Builds the Config with appKey and appSecret left null.
	 */
	public static synchronized void setOptions(String rootUrl, String tenantId, String appId,
			String contentProviderCode) {
		contexts.set(new Context(new Config(rootUrl, tenantId, appId, contentProviderCode)));
		if (null == iApiAdapter) {
			iApiAdapter = new IAPIAdapterProxy(new IAPIAdapterImpl());
		}
	}

	public static class Base {

		/**
		 * Uses a fixed class name and never reads the config, so it passes whatever context the
		 * thread holds, null included.
		 */
		public static Test test() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
				InvocationTargetException, InstantiationException {
			Class<Test> clazz = (Class<Test>) Class
					.forName("com.lorredor.inndoo.apiadapter.manager.test.impl.ManagerTest");
			Constructor<Test> constructor = clazz.getConstructor(Context.class, IAPIAdapter.class);
			return constructor.newInstance(APIAdapterFactory.currentContext(), iApiAdapter);
		}

		public static Point point() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
				InvocationTargetException, InstantiationException {
			Context context = APIAdapterFactory.currentContext();
			// Throws NullPointerException when this thread has no context.
			String cpCode = context.getConfig().getContentProviderCode();
			// For a code "Abc", this loads
			// com.lorredor.inndoo.apiadapter.manager.point.impl.AbcPoint.
			Class<Point> clazz = (Class<Point>) Class
					.forName("com.lorredor.inndoo.apiadapter.manager.point.impl." + cpCode + "Point");
			// getConstructor finds only public constructors, so the implementation must declare a
			// public one taking exactly these two types.
			Constructor<Point> constructor = clazz.getConstructor(Context.class, IAPIAdapter.class);
			// An exception thrown inside the constructor arrives wrapped in
			// InvocationTargetException.
			return constructor.newInstance(context, iApiAdapter);
		}

		public static Mall mall() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
				InvocationTargetException, InstantiationException {
			Context context = APIAdapterFactory.currentContext();
			String cpCode = context.getConfig().getContentProviderCode();
			// Follows the same scheme as point, with the suffix "Mall".
			Class<Mall> clazz = (Class<Mall>) Class
					.forName("com.lorredor.inndoo.apiadapter.manager.mall.impl." + cpCode + "Mall");
			Constructor<Mall> constructor = clazz.getConstructor(Context.class, IAPIAdapter.class);
			return constructor.newInstance(context, iApiAdapter);
		}

		public static Tag tag() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
				InvocationTargetException, InstantiationException {
			Context context = APIAdapterFactory.currentContext();
			String cpCode = context.getConfig().getContentProviderCode();
			// Follows the same scheme, with the suffix "Tag".
			Class<Tag> clazz = (Class<Tag>) Class
					.forName("com.lorredor.inndoo.apiadapter.manager.tag.impl." + cpCode + "Tag");
			Constructor<Tag> constructor = clazz.getConstructor(Context.class, IAPIAdapter.class);
			return constructor.newInstance(context, iApiAdapter);
		}

		public static Msg msg() throws ClassNotFoundException, NoSuchMethodException, IllegalAccessException,
				InvocationTargetException, InstantiationException {
			Context context = APIAdapterFactory.currentContext();
			String cpCode = context.getConfig().getContentProviderCode();
			// Follows the same scheme, with the suffix "Msg".
			Class<Msg> clazz = (Class<Msg>) Class
					.forName("com.lorredor.inndoo.apiadapter.manager.message.impl." + cpCode + "Msg");
			Constructor<Msg> constructor = clazz.getConstructor(Context.class, IAPIAdapter.class);
			return constructor.newInstance(context, iApiAdapter);
		}

	}
}
