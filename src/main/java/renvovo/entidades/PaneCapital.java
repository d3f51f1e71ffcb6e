package renvovo.entidades;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;

import ralvoto.SbPanelContenido;

import widgets.SbLabel;
import widgets.SbTextField;

/**
 *      Clase para mostrar todos los campos que componen
 *      el panel de los aportes.
 */
public class PaneCapital extends SbPanelContenido
{

	/**
	 *      Restricciones a los componentes para el GridBagLayout.
	 */
	private GridBagConstraints constraints = new GridBagConstraints();

	/**
	 *      Etiqueta de título para el capital nacional.
	 */
	private SbLabel SBLcapitalnacional;

	/**
	 *      Etiqueta de título para el capital extranjero.
	 */
	private SbLabel SBLcapitalextranjero;

	/**
	 *      Etiqueta de información para capital público nacional.
	 */
	private SbLabel SBLnacionalpublicocap;

	/**
	 *      Etiqueta de información para capital privado nacional.
	 */
	private SbLabel SBLnacionalprivadocap;

	/**
	 *      Etiqueta de información para capital público extranjero.
	 */
	private SbLabel SBLextranjeropublicocap;

	/**
	 *      Etiqueta de información para capital privado extranjero.
	 */
	private SbLabel SBLextranjeroprivadocap;

	/**
	 *      Etiquetas para indicar los (%).
	 */
	private SbLabel SBLporcentaje1;

	private SbLabel SBLporcentaje2;

	private SbLabel SBLporcentaje3;

	private SbLabel SBLporcentaje4;

	/**
	 *      Componente de texto donde se indica el por ciento
	 *      de capital nacional público.
	 */
	private SbTextField capitalNalPublico;

	/**
	 *      Componente de texto donde se indica el por ciento
	 *      de capital nacional privado.
	 */
	private SbTextField capitalNalPrivado;

	/**
	 *      Componente de texto donde se indica el por ciento de
	 *      capital extranjero público.
	 */
	private SbTextField capitalExtPublico;

	/**
	 *      Componente de texto donde se indica el por ciento de
	 *      capital extranjero privado.
	 */
	private SbTextField capitalExtPrivado;

	/**
	 *      Crea el panel para los aportes al proyecto.
	 */
	public PaneCapital()
	{

		// Each percentage row is a caption, a field and a " % " label that all share one name
		// (C.010.390 to C.010.420), so they are handled together by that name. The two title
		// labels have no name.
		setLayout(new GridBagLayout());
		SBLcapitalextranjero = new SbLabel("Capital extranjero");
		SBLcapitalnacional = new SbLabel("Capital nacional");
		SBLnacionalpublicocap = new SbLabel("Público: ");
		SBLnacionalpublicocap.setNombre("C.010.390");
		// Each field shows 3 columns, accepts up to 5 characters and takes percentage input only,
		// so a value like 12.50 fits.
		capitalNalPublico = new SbTextField(3);
		capitalNalPublico.setMensaje("Capital nacional público");
		capitalNalPublico.setLongitudMaxima(5);
		capitalNalPublico.setSoloPorcentaje(true);
		capitalNalPublico.setNombre("C.010.390");
		SBLporcentaje1 = new SbLabel(" % ");
		SBLporcentaje1.setNombre("C.010.390");
		SBLnacionalprivadocap = new SbLabel("Privado: ");
		SBLnacionalprivadocap.setNombre("C.010.400");
		capitalNalPrivado = new SbTextField(3);
		capitalNalPrivado.setMensaje("Capital nacional privado");
		capitalNalPrivado.setLongitudMaxima(5);
		capitalNalPrivado.setSoloPorcentaje(true);
		capitalNalPrivado.setNombre("C.010.400");
		SBLporcentaje2 = new SbLabel(" % ");
		SBLporcentaje2.setNombre("C.010.400");

		SBLextranjeropublicocap = new SbLabel("Público: ");
		SBLextranjeropublicocap.setNombre("C.010.410");
		capitalExtPublico = new SbTextField(3);
		capitalExtPublico.setMensaje("Capital extranjero público");
		capitalExtPublico.setLongitudMaxima(5);
		capitalExtPublico.setSoloPorcentaje(true);
		capitalExtPublico.setNombre("C.010.410");
		SBLporcentaje3 = new SbLabel(" % ");
		SBLporcentaje3.setNombre("C.010.410");

		SBLextranjeroprivadocap = new SbLabel("Privado: ");
		SBLextranjeroprivadocap.setNombre("C.010.420");
		capitalExtPrivado = new SbTextField(3);
		capitalExtPrivado.setMensaje("Capital extranjero privado");
		capitalExtPrivado.setLongitudMaxima(5);
		capitalExtPrivado.setSoloPorcentaje(true);
		capitalExtPrivado.setNombre("C.010.420");
		SBLporcentaje4 = new SbLabel(" % ");
		SBLporcentaje4.setNombre("C.010.420");

		// The components are placed before the validations are added in estadoInicial.
		ubicarComponentes();
		estadoInicial();

	}

	/**
	 * Every percentage field gets validation codes 167 and 106 in the same order, so all four
	 * fields are checked the same way.
	 */
	private void estadoInicial()
	{
		// Códigos de validación aplicados a los campos de porcentaje
		capitalExtPrivado.addValidacion(167);
		capitalExtPublico.addValidacion(167);
		capitalNalPrivado.addValidacion(167);
		capitalNalPublico.addValidacion(167);

		capitalExtPrivado.addValidacion(106);
		capitalExtPublico.addValidacion(106);
		capitalNalPrivado.addValidacion(106);
		capitalNalPublico.addValidacion(106);
	}
	public void ubicarComponentes()
	{
		// The grid has the national group in columns 0 to 2 and the foreign group in columns 3 to
		// 5. Each group is a caption, a field and a " % " label. Both title labels in row 0 span
		// three columns, and row 0 has a 10 px bottom gap to separate the titles from the rows
		// below.
		constraints.insets = new Insets(0, 0, 10, 0);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 0;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		add(SBLcapitalnacional, constraints);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 3;
		constraints.gridy = 0;
		constraints.gridwidth = 3;
		add(SBLcapitalextranjero, constraints);
		constraints.insets = new Insets(0, 0, 5, 0);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 0;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(SBLnacionalpublicocap, constraints);
		constraints.gridy = 2;

		add(SBLnacionalprivadocap, constraints);
		// gridy is set to RELATIVE after each pair of adds, but every later block sets gridy
		// explicitly, so this value never decides where a component goes.
		constraints.gridy = GridBagConstraints.RELATIVE;

		// The 40 px left inset on the foreign captions creates the gap between the national and
		// foreign groups.
		constraints.insets = new Insets(0, 40, 5, 0);
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 3;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(SBLextranjeropublicocap, constraints);
		constraints.gridy = 2;
		add(SBLextranjeroprivadocap, constraints);
		constraints.gridy = GridBagConstraints.RELATIVE;
		// The left inset goes back to zero so the fields and % labels sit right after their
		// captions.
		constraints.insets = new Insets(0, 0, 5, 0);
		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 1;
		constraints.gridy = 1;
		add(capitalNalPublico, constraints);
		constraints.gridy = 2;
		add(capitalNalPrivado, constraints);
		constraints.gridy = GridBagConstraints.RELATIVE;

		constraints.anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.gridx = 4;
		constraints.gridy = 1;
		add(capitalExtPublico, constraints);
		constraints.gridy = 2;
		add(capitalExtPrivado, constraints);
		constraints.gridy = GridBagConstraints.RELATIVE;

		// The % labels for the national rows go in column 2, right after the fields in column 1.
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 2;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(SBLporcentaje1, constraints);
		constraints.gridy = 2;
		add(SBLporcentaje2, constraints);
		constraints.gridy = GridBagConstraints.RELATIVE;

		// The % labels for the foreign rows go in column 5, right after the fields in column 4.
		constraints.anchor = GridBagConstraints.FIRST_LINE_END;
		constraints.gridx = 5;
		constraints.gridy = 1;
		constraints.gridwidth = 1;
		add(SBLporcentaje3, constraints);
		constraints.gridy = 2;
		add(SBLporcentaje4, constraints);
		constraints.gridy = GridBagConstraints.RELATIVE;

	}

	/**
	 *     Obtiene el componente de texto para indicar el por ciento
	 *     del capital extranjero privado.
	 */
	public SbTextField getCapitalExtPrivado()
	{
		return capitalExtPrivado;
	}
	/**
	 *     Obtiene el componente de texto para indicar el por ciento
	 *     del capital extranjero público.
	 */
	public SbTextField getCapitalExtPublico()
	{
		return capitalExtPublico;
	}

	/**
	 *     Obtiene el componente de texto para indicar el por ciento
	 *     del capital nacional privado.
	 */
	public SbTextField getCapitalNalPrivado()
	{
		return capitalNalPrivado;
	}

	/**
	 *      Obtiene el componente de texto para indicar el por ciento
	 *      del capital nacional público.
	 */
	public SbTextField getCapitalNalPublico()
	{
		return capitalNalPublico;
	}

	/**
	 *     Obtiene la etiqueta para el texto que indica el por ciento
	 *     del capital extranjero privado.
	 */
	public SbLabel getSBLextranjeroprivadocap()
	{
		return SBLextranjeroprivadocap;
	}

	/**
	 *     Obtiene la etiqueta para el texto que indica el por ciento
	 *     del capital extranjero público.
	 */
	public SbLabel getSBLextranjeropublicocap()
	{
		return SBLextranjeropublicocap;
	}

	/**
	 *     Obtiene la etiqueta para el texto que indica el por ciento
	 *     del capital nacional privado.
	 */
	public SbLabel getSBLnacionalprivadocap()
	{
		return SBLnacionalprivadocap;
	}

	/**
	 *     Obtiene la etiqueta para el texto que indica el por ciento
	 *     del capital nacional público.
	 */
	public SbLabel getSBLnacionalpublicocap()
	{
		return SBLnacionalpublicocap;
	}

	/**
	 *      Obtiene las etiquetas para indicar los (%).
	 */
	public SbLabel getSBLporcentaje1()
	{
		return SBLporcentaje1;
	}

	public SbLabel getSBLporcentaje2()
	{
		return SBLporcentaje2;
	}

	public SbLabel getSBLporcentaje3()
	{
		return SBLporcentaje3;
	}
	public SbLabel getSBLporcentaje4()
	{
		return SBLporcentaje4;
	}

}
