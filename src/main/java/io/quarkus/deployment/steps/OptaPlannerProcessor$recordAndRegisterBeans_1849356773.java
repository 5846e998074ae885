/*
 * Builds the OptaPlanner solver setup at startup and publishes it through the StartupContext. It
 * first creates accessor and solution-cloner instances for the application's planning domain
 * classes and wraps each in a RuntimeValue under its own key. It then assembles a SolverConfig
 * with a score director, two entity classes, and a construction-heuristic phase followed by a
 * local-search phase. The accessor and cloner values are read back by key into two maps keyed by
 * class name. The recorder turns the config, the maps and the Drools initializer into a solver
 * config supplier and a solver manager config, each stored under a new key for later tasks.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class OptaPlannerProcessor$recordAndRegisterBeans_1849356773 implements StartupTask {

        @Override
        public void deploy(StartupContext startupContext) {
            startupContext.setCurrentBuildStepName("OptaPlannerProcessor.recordAndRegisterBeans");
            // deploy_0 writes slots 0 and 2 through 35, so the array needs at least 36 entries; a
            // shorter one fails with ArrayIndexOutOfBoundsException.
            deploy_0(startupContext, new Object[36]);
        }

        public void deploy_0(StartupContext startupContext, Object[] methodParams) {
            // Class.forName below can throw the checked ClassNotFoundException, and the catch
            // passes it and any other Throwable on unchanged through rethrow$, so deploy_0 need
            // not declare it.
            try {
                methodParams[0] = new org.optaplanner.quarkus.OptaPlannerRecorder();
                // Each accessor instance is stored before any map is built. Keys proxykey71 to
                // proxykey79 are written here and read back in the same order when the member
                // accessor map is filled, so a key changed on one side must also change on the
                // other.
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList visitListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList();
                startupContext.putValue("proxykey71", new io.quarkus.runtime.RuntimeValue(visitListAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill previousStandstillAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill();
                startupContext.putValue("proxykey72", new io.quarkus.runtime.RuntimeValue(previousStandstillAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id visitIdAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id();
                startupContext.putValue("proxykey73", new io.quarkus.runtime.RuntimeValue(visitIdAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList vehicleListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList();
                startupContext.putValue("proxykey74", new io.quarkus.runtime.RuntimeValue(vehicleListAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score scoreAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score();
                startupContext.putValue("proxykey75", new io.quarkus.runtime.RuntimeValue(scoreAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id vehicleIdAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id();
                startupContext.putValue("proxykey76", new io.quarkus.runtime.RuntimeValue(vehicleIdAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit nextVisitAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit();
                startupContext.putValue("proxykey77", new io.quarkus.runtime.RuntimeValue(nextVisitAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle vehicleAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle();
                startupContext.putValue("proxykey78", new io.quarkus.runtime.RuntimeValue(vehicleAccessor));
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList depotListAccessor = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList();
                startupContext.putValue("proxykey79", new io.quarkus.runtime.RuntimeValue(depotListAccessor));
                // The solution cloner goes under proxykey80 and the Drools initializer next under
                // proxykey81; the cloner is later read into its own map and the initializer
                // becomes the last recorder argument.
                org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner solutionCloner = new org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner();
                startupContext.putValue("proxykey80", new io.quarkus.runtime.RuntimeValue(solutionCloner));
                org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation droolsInitializer = new org.optaplanner.quarkus.gizmo.OptaPlannerDroolsInitializer$Implementation();
                startupContext.putValue("proxykey81", new io.quarkus.runtime.RuntimeValue(droolsInitializer));
                // The SolverConfig is created first in slot 28 but stays empty until the score
                // director, entity list and phases exist; slot numbers follow when objects are
                // needed, not the order they are created.
                methodParams[28] = new org.optaplanner.core.config.solver.SolverConfig();
                methodParams[2] = new org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig();
                // The score director config is set up in slot 2 and parked in slot 3 until the
                // SolverConfig takes it.
                org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig scoreDirectorFactoryConfig = (org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig) methodParams[2];
                scoreDirectorFactoryConfig.setInitializingScoreTrend("ONLY_DOWN");
                // Loads and initializes the constraint provider class through the thread context
                // class loader; if that loader cannot find it, ClassNotFoundException leaves
                // through the catch below.
                scoreDirectorFactoryConfig.setConstraintProviderClass((Class) java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.VehicleRoutingConstraintProvider", true, Thread.currentThread().getContextClassLoader()));
                methodParams[3] = scoreDirectorFactoryConfig;
                // Capacity 2 matches the two entity classes added next, in the order Standstill,
                // then PlanningVisit.
                methodParams[4] = new java.util.ArrayList(2);
                java.util.List entityClassList = (java.util.List) methodParams[4];
                entityClassList.add(java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill", true, Thread.currentThread().getContextClassLoader()));
                entityClassList.add(java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit", true, Thread.currentThread().getContextClassLoader()));
                methodParams[5] = entityClassList;
                // The phase list is created here in slot 26 but is filled only after both phase
                // configs are built.
                methodParams[26] = new java.util.ArrayList(2);
                methodParams[6] = new org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig();
                org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfig = (org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig) methodParams[6];
                // Enum.valueOf resolves the constant by name at run time, so a name not in
                // ConstructionHeuristicType would throw IllegalArgumentException.
                constructionHeuristicPhaseConfig.setConstructionHeuristicType(java.lang.Enum.valueOf(org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicType.class, "FIRST_FIT_DECREASING"));
                methodParams[7] = constructionHeuristicPhaseConfig;
                // The local search pieces are built inside out. The union selector (slot 18) and
                // its list (slot 16) come first, then the four move selectors, the forager and the
                // acceptor, and only then is the phase in slot 24 wired up.
                methodParams[24] = new org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig();
                methodParams[18] = new org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig();
                methodParams[16] = new java.util.ArrayList(4);
                methodParams[8] = new org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig();
                // Slots 8 and 9 hold the same object, because the cast copies the reference and
                // not the config; the swap selector repeats this pattern in slots 10 and 11.
                methodParams[9] = (org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig) methodParams[8];
                methodParams[10] = new org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig();
                methodParams[11] = (org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig) methodParams[10];
                methodParams[12] = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig();
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig) methodParams[12];
                // Both sub-chain selectors set selectReversingMoveToo to true, while the plain
                // change and swap selectors are given no settings.
                subChainChangeMoveSelectorConfig.setSelectReversingMoveToo(true);
                methodParams[13] = subChainChangeMoveSelectorConfig;
                methodParams[14] = new org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig();
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig) methodParams[14];
                subChainSwapMoveSelectorConfig.setSelectReversingMoveToo(true);
                methodParams[15] = subChainSwapMoveSelectorConfig;
                // The four selectors enter the union list in a fixed order: change, swap,
                // sub-chain change, sub-chain swap.
                java.util.List moveSelectorConfigList = (java.util.List) methodParams[16];
                org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig changeMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.ChangeMoveSelectorConfig) methodParams[9];
                moveSelectorConfigList.add(changeMoveSelectorConfig);
                org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig swapMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.generic.SwapMoveSelectorConfig) methodParams[11];
                moveSelectorConfigList.add(swapMoveSelectorConfig);
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig subChainChangeMoveSelectorConfig1 = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainChangeMoveSelectorConfig) methodParams[13];
                moveSelectorConfigList.add(subChainChangeMoveSelectorConfig1);
                org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig subChainSwapMoveSelectorConfig1 = (org.optaplanner.core.config.heuristic.selector.move.generic.chained.SubChainSwapMoveSelectorConfig) methodParams[15];
                moveSelectorConfigList.add(subChainSwapMoveSelectorConfig1);
                methodParams[17] = moveSelectorConfigList;
                org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig unionMoveSelectorConfig = (org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig) methodParams[18];
                unionMoveSelectorConfig.setMoveSelectorConfigList((java.util.List) methodParams[17]);
                methodParams[19] = unionMoveSelectorConfig;
                // The forager and the acceptor each get one setting here, an accepted count limit
                // of 1 and a late acceptance size of 200; all their other fields are left unset in
                // this step.
                methodParams[20] = new org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig();
                org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig localSearchForagerConfig = (org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig) methodParams[20];
                localSearchForagerConfig.setAcceptedCountLimit(1);
                methodParams[21] = localSearchForagerConfig;
                methodParams[22] = new org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig();
                org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig localSearchAcceptorConfig = (org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig) methodParams[22];
                localSearchAcceptorConfig.setLateAcceptanceSize(200);
                methodParams[23] = localSearchAcceptorConfig;
                org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig localSearchPhaseConfig = (org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig) methodParams[24];
                // The phase takes the union selector and not the list, so the four selectors reach
                // the phase only through the union.
                localSearchPhaseConfig.setMoveSelectorConfig((org.optaplanner.core.config.heuristic.selector.move.composite.UnionMoveSelectorConfig) methodParams[19]);
                localSearchPhaseConfig.setForagerConfig((org.optaplanner.core.config.localsearch.decider.forager.LocalSearchForagerConfig) methodParams[21]);
                localSearchPhaseConfig.setAcceptorConfig((org.optaplanner.core.config.localsearch.decider.acceptor.LocalSearchAcceptorConfig) methodParams[23]);
                methodParams[25] = localSearchPhaseConfig;
                // The construction heuristic is added before local search, and the order of the
                // phase list sets the order in which the phases run.
                java.util.List phaseConfigList = (java.util.List) methodParams[26];
                org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig constructionHeuristicPhaseConfig1 = (org.optaplanner.core.config.constructionheuristic.ConstructionHeuristicPhaseConfig) methodParams[7];
                phaseConfigList.add(constructionHeuristicPhaseConfig1);
                org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig localSearchPhaseConfig1 = (org.optaplanner.core.config.localsearch.LocalSearchPhaseConfig) methodParams[25];
                phaseConfigList.add(localSearchPhaseConfig1);
                methodParams[27] = phaseConfigList;
                // Slot 28 holds the object made at the start; from here on it receives the
                // solution class, daemon flag, access type, score director, entity list and phase
                // list.
                org.optaplanner.core.config.solver.SolverConfig solverConfig = (org.optaplanner.core.config.solver.SolverConfig) methodParams[28];
                // The solution class is loaded and initialized through the thread context class
                // loader, the same way as the other domain classes.
                solverConfig.setSolutionClass(java.lang.Class.forName("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution", true, Thread.currentThread().getContextClassLoader()));
                solverConfig.setDaemon(true);
                // The GIZMO access type is resolved by name, and the accessor and cloner maps
                // built below are passed to the recorder together with this config.
                solverConfig.setDomainAccessType(java.lang.Enum.valueOf(org.optaplanner.core.api.domain.common.DomainAccessType.class, "GIZMO"));
                solverConfig.setScoreDirectorFactoryConfig((org.optaplanner.core.config.score.director.ScoreDirectorFactoryConfig) methodParams[3]);
                solverConfig.setEntityClassList((java.util.List) methodParams[5]);
                solverConfig.setPhaseConfigList((java.util.List) methodParams[27]);
                methodParams[29] = solverConfig;
                methodParams[30] = new java.util.HashMap();
                // Maps each accessor's fully qualified class name to the RuntimeValue stored
                // earlier under its key. It has nine entries, one for each accessor, and each key
                // is the name of the class instantiated above.
                java.util.Map memberAccessors = (java.util.Map) methodParams[30];
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$visitList", startupContext.getValue("proxykey71"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$previousStandstill", startupContext.getValue("proxykey72"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$id", startupContext.getValue("proxykey73"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$vehicleList", startupContext.getValue("proxykey74"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$score", startupContext.getValue("proxykey75"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVehicle$OptaPlanner$MemberAccessor$Field$id", startupContext.getValue("proxykey76"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.Standstill$OptaPlanner$MemberAccessor$Method$nextVisit", startupContext.getValue("proxykey77"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.PlanningVisit$OptaPlanner$MemberAccessor$Field$vehicle", startupContext.getValue("proxykey78"));
                memberAccessors.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$MemberAccessor$Field$depotList", startupContext.getValue("proxykey79"));
                methodParams[31] = memberAccessors;
                methodParams[32] = new java.util.HashMap();
                java.util.Map solutionCloners = (java.util.Map) methodParams[32];
                // This map has a single entry: the solution class's cloner, keyed by its class
                // name and read back from proxykey80.
                solutionCloners.put("org.bravotia.vehiclerouting.plugin.planner.domain.VehicleRoutingSolution$OptaPlanner$SolutionCloner", startupContext.getValue("proxykey80"));
                methodParams[33] = solutionCloners;
                // Slots 31 and 33 are read back as the accessor and cloner maps that go to
                // solverConfigSupplier.
                org.optaplanner.core.config.solver.SolverConfig solverConfig1 = (org.optaplanner.core.config.solver.SolverConfig) methodParams[29];
                java.util.Map generatedGizmoMemberAccessorMap = (java.util.Map) methodParams[31];
                java.util.Map generatedGizmoSolutionClonerMap = (java.util.Map) methodParams[33];
                // The Drools initializer stays an Object until the call below casts it to
                // RuntimeValue.
                java.lang.Object droolsInitializerValue = startupContext.getValue("proxykey81");org.optaplanner.quarkus.OptaPlannerRecorder optaPlannerRecorder = (org.optaplanner.quarkus.OptaPlannerRecorder) methodParams[0];
                // The recorder result is stored under proxykey83 so that later startup tasks can
                // fetch it from the same StartupContext.
                startupContext.putValue("proxykey83", optaPlannerRecorder.solverConfigSupplier(solverConfig1, generatedGizmoMemberAccessorMap, generatedGizmoSolutionClonerMap, (io.quarkus.runtime.RuntimeValue) droolsInitializerValue));
                // The SolverManagerConfig gets no settings before it goes to the recorder, and the
                // result is stored under proxykey84.
                methodParams[34] = new org.optaplanner.core.config.solver.SolverManagerConfig();
                methodParams[35] = (org.optaplanner.core.config.solver.SolverManagerConfig) methodParams[34];
                startupContext.putValue("proxykey84", optaPlannerRecorder.solverManagerConfig((org.optaplanner.core.config.solver.SolverManagerConfig) methodParams[35]));
            } catch (Throwable thrown) {
                // rethrow$ never returns; the throw keyword only lets the compiler see that this
                // path ends here.
                throw rethrow$(thrown);
            }
            }

        // Rethrows any throwable, checked ones included, without declaring it.
        private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
            // The cast to T is unchecked and erased, so no cast happens at run time and the
            // original throwable leaves unwrapped, whether it is checked or not.
            throw (T) thrown;
        }

          }
