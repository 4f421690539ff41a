package lambdas;

import app.scope.JavaClassMemberScope;

import kotlin.jvm.functions.Function1;

import java.lang.reflect.Method;

import javaimpl.FunctionMember;

/**
 * Method filter of a member index (merged lambda; kind 15 is the only one built): a method is kept when the scope's
 * binding keeps it and it is not a public Object method redeclared in an interface.
 */
public final class IndexedLambda implements Function1 {
    private final JavaClassMemberScope scope;
    private final int kind;

    public IndexedLambda(JavaClassMemberScope scope, int kind) {
        this.scope = scope;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object member) {
        if (!(Boolean) this.scope.binding.invoke(member)) {
            return false;
        }
        Method method = ((FunctionMember) member).method;
        if (!method.getDeclaringClass().isInterface()) {
            return true;
        }
        try {
            Object.class.getMethod(method.getName(), method.getParameterTypes());
            return false;
        } catch (NoSuchMethodException e) {
            return true;
        }
    }
}
