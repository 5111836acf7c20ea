/*
 * AspectJ around-advice for every method annotated with SingleClick, which runs the method only
 * when one of its arguments is a View and ItemSingleClick does not report that View as a fast
 * repeat click.
 */
package com.jalleto.dianbo.module.common.utils.aop;

import android.view.View;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;

@Aspect
@SuppressWarnings("unused")
public class SingleClickAspect {

    private static final String POINTCUT_METHOD =
            "execution(@com.jalleto.dianbo.module.common.utils.aop.SingleClick * *(..))";

    @Pointcut(POINTCUT_METHOD)
    public void methodAnnotatedWithSingleClickTrace() {
    }

    @Around("methodAnnotatedWithSingleClickTrace()")
    public void weaveJoinPoint(ProceedingJoinPoint joinPoint) throws Throwable {
        Object[] args = joinPoint.getArgs();
        View view = null;
        // If several arguments are Views the last one is used; a method with no View argument is
        // never run at all.
        for (Object arg : args) {
            if (arg instanceof View)
                view = (View) arg;
        }
        // 只有参数中带有View且不是快速重复点击时才执行
        if (view != null && !ItemSingleClick.isFastDoubleClick(view)) {
            joinPoint.proceed();
        }
    }
}
