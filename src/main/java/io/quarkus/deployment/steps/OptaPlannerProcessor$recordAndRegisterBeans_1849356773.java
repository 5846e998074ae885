package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OptaPlannerProcessor$recordAndRegisterBeans_1849356773 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
            deploy_0(startupContext, new Object[36]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {
            try {
                methodParams[0] = new org.optaplanner.quarkus.OptaPlannerRecorder();
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList proxy1 = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
                startupContext.putValue("proxykey71", new io.quarkus.runtime.RuntimeValue(proxy1));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill proxy2 = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
                startupContext.putValue("proxykey72", new io.quarkus.runtime.RuntimeValue(proxy2));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id proxy3 = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
                startupContext.putValue("proxykey73", new io.quarkus.runtime.RuntimeValue(proxy3));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList proxy4 = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
                startupContext.putValue("proxykey74", new io.quarkus.runtime.RuntimeValue(proxy4));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score proxy5 = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
                startupContext.putValue("proxykey75", new io.quarkus.runtime.RuntimeValue(proxy5));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id proxy6 = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
                startupContext.putValue("proxykey76", new io.quarkus.runtime.RuntimeValue(proxy6));
                org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit proxy7 = new org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
                startupContext.putValue("proxykey77", new io.quarkus.runtime.RuntimeValue(proxy7));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle proxy8 = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
                startupContext.putValue("proxykey78", new io.quarkus.runtime.RuntimeValue(proxy8));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList proxy9 = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
                startupContext.putValue("proxykey79", new io.quarkus.runtime.RuntimeValue(proxy9));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner proxy10 = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner();
                startupContext.putValue("proxykey80", new io.quarkus.runtime.RuntimeValue(proxy10));
                org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation proxy11 = new org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation();
                startupContext.putValue("proxykey81", new io.quarkus.runtime.RuntimeValue(proxy11));
                methodParams[28] = new org.optaplanner.core.config.solver.SolverConfig();
                methodParams[2] = new org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig();
                org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig scoreDirectorFactoryConfig = (org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig) methodParams[2];
                scoreDirectorFactoryConfig.setInitializingScoreTrend("ONLY_DOWN");
                scoreDirectorFactoryConfig.setConstraintProviderClass((Class) java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
                methodParams[3] = scoreDirectorFactoryConfig;
                methodParams[4] = new java.util.ArrayList(2);
                java.util.List list1 = (java.util.List) methodParams[4];
                java.lang.Class t = java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true, Thread.currentThread().getContextClassLoader());list1.add(t);
                java.lang.Class t1 = java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true, Thread.currentThread().getContextClassLoader());list1.add(t1);
                methodParams[5] = list1;
                methodParams[26] = new java.util.ArrayList(2);
                methodParams[6] = new org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig();
                org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfig = (org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig) methodParams[6];
                constructionHeuristicPhaseConfig.setConstructionHeuristicType(java.lang.Enum.valueOf(org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType.class, "FIRST_FIT_DECREASING"));
                methodParams[7] = constructionHeuristicPhaseConfig;
                methodParams[24] = new org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig();
                methodParams[18] = new org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig();
                methodParams[16] = new java.util.ArrayList(4);
                methodParams[8] = new org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig();
                methodParams[9] = (org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig) methodParams[8];
                methodParams[10] = new org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig();
                methodParams[11] = (org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig) methodParams[10];
                methodParams[12] = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig();
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig) methodParams[12];
                subChainChangeMoveSelectorConfig.setSelectReversingMoveToo(true);
                methodParams[13] = subChainChangeMoveSelectorConfig;
                methodParams[14] = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig();
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig) methodParams[14];
                subChainSwapMoveSelectorConfig.setSelectReversingMoveToo(true);
                methodParams[15] = subChainSwapMoveSelectorConfig;
                java.util.List list2 = (java.util.List) methodParams[16];
                org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig changeMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig) methodParams[9];
                list2.add(changeMoveSelectorConfig);
                org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig swapMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig) methodParams[11];
                list2.add(swapMoveSelectorConfig);
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfig1 = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig) methodParams[13];
                list2.add(subChainChangeMoveSelectorConfig1);
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfig1 = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig) methodParams[15];
                list2.add(subChainSwapMoveSelectorConfig1);
                methodParams[17] = list2;
                org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig unionMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig) methodParams[18];
                unionMoveSelectorConfig.setMoveSelectorConfigList((java.util.List) methodParams[17]);
                methodParams[19] = unionMoveSelectorConfig;
                methodParams[20] = new org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig();
                org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig localSearchForagerConfig = (org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig) methodParams[20];
                localSearchForagerConfig.setAcceptedCountLimit(1);
                methodParams[21] = localSearchForagerConfig;
                methodParams[22] = new org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig();
                org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig localSearchAcceptorConfig = (org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig) methodParams[22];
                localSearchAcceptorConfig.setLateAcceptanceSize(200);
                methodParams[23] = localSearchAcceptorConfig;
                org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig localSearchPhaseConfig = (org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig) methodParams[24];
                localSearchPhaseConfig.setMoveSelectorConfig((org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig) methodParams[19]);
                localSearchPhaseConfig.setForagerConfig((org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig) methodParams[21]);
                localSearchPhaseConfig.setAcceptorConfig((org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig) methodParams[23]);
                methodParams[25] = localSearchPhaseConfig;
                java.util.List list3 = (java.util.List) methodParams[26];
                org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfig1 = (org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig) methodParams[7];
                list3.add(constructionHeuristicPhaseConfig1);
                org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig localSearchPhaseConfig1 = (org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig) methodParams[25];
                list3.add(localSearchPhaseConfig1);
                methodParams[27] = list3;
                org.optaplanner.core.config.solver.SolverConfig solverConfig = (org.optaplanner.core.config.solver.SolverConfig) methodParams[28];
                solverConfig.setSolutionClass(java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true, Thread.currentThread().getContextClassLoader()));
                solverConfig.setDaemon(true);
                solverConfig.setDomainAccessType(java.lang.Enum.valueOf(org.optaplanner.core.api.domain.common.DomainAccessType.class, "GIZMO"));
                solverConfig.setScoreDirectorFactoryConfig((org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig) methodParams[3]);
                solverConfig.setEntityClassList((java.util.List) methodParams[5]);
                solverConfig.setPhaseConfigList((java.util.List) methodParams[27]);
                methodParams[29] = solverConfig;
                methodParams[30] = new java.util.HashMap();
                java.util.Map map = (java.util.Map) methodParams[30];
                java.lang.Object executorProxy = startupContext.getValue("proxykey71");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList", executorProxy);
                java.lang.Object executorProxy1 = startupContext.getValue("proxykey72");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill", executorProxy1);
                java.lang.Object executorProxy2 = startupContext.getValue("proxykey73");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id", executorProxy2);
                java.lang.Object executorProxy3 = startupContext.getValue("proxykey74");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList", executorProxy3);
                java.lang.Object executorProxy4 = startupContext.getValue("proxykey75");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score", executorProxy4);
                java.lang.Object executorProxy5 = startupContext.getValue("proxykey76");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id", executorProxy5);
                java.lang.Object executorProxy6 = startupContext.getValue("proxykey77");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit", executorProxy6);
                java.lang.Object executorProxy7 = startupContext.getValue("proxykey78");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle", executorProxy7);
                java.lang.Object executorProxy8 = startupContext.getValue("proxykey79");map.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList", executorProxy8);
                methodParams[31] = map;
                methodParams[32] = new java.util.HashMap();
                java.util.Map map1 = (java.util.Map) methodParams[32];
                java.lang.Object executorProxy9 = startupContext.getValue("proxykey80");map1.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner", executorProxy9);
                methodParams[33] = map1;
                org.optaplanner.core.config.solver.SolverConfig solverConfig1 = (org.optaplanner.core.config.solver.SolverConfig) methodParams[29];
                java.util.Map map2 = (java.util.Map) methodParams[31];
                java.util.Map map3 = (java.util.Map) methodParams[33];
                java.lang.Object executorProxy10 = startupContext.getValue("proxykey81");org.optaplanner.quarkus.OptaPlannerRecorder optaPlannerRecorder = (org.optaplanner.quarkus.OptaPlannerRecorder) methodParams[0];
                startupContext.putValue("proxykey83", optaPlannerRecorder.solverConfigSupplier(solverConfig1, map2, map3, (io.quarkus.runtime.RuntimeValue) executorProxy10));
                methodParams[34] = new org.optaplanner.core.config.solver.SolverManagerConfig();
                methodParams[35] = (org.optaplanner.core.config.solver.SolverManagerConfig) methodParams[34];
                startupContext.putValue("proxykey84", optaPlannerRecorder.solverManagerConfig((org.optaplanner.core.config.solver.SolverManagerConfig) methodParams[35]));
            } catch (Throwable thrown) {
                throw rethrow$(thrown);
            }
            }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            throw (T) thrown;
        }

          }
