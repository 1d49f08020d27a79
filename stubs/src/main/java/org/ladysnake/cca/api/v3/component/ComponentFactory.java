// Cardinal Components API stub
package org.ladysnake.cca.api.v3.component;

public interface ComponentFactory<T, C> {
	C createComponent(T t);
}
